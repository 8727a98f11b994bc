/*
 * Concrete personal lesson item binding; construction only forwards the component and root view to
 * the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentPersonalLessonItemBindingImpl extends ComponentPersonalLessonItemBinding {
  public ComponentPersonalLessonItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
