/*
 * Abstract lesson group item binding handing its component and root view to PlainBinding
 * unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentLessonGroupItemBinding extends PlainBinding {
  protected ComponentLessonGroupItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
