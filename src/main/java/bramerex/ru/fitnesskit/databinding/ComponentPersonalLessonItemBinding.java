/*
 * Abstract personal lesson item binding passing its component and root view to PlainBinding, with
 * no members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentPersonalLessonItemBinding extends PlainBinding {
  protected ComponentPersonalLessonItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
