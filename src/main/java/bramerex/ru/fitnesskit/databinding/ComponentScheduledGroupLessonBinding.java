/*
 * Abstract scheduled group lesson binding handing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentScheduledGroupLessonBinding extends PlainBinding {
  protected ComponentScheduledGroupLessonBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
