/*
 * Concrete lesson personal item binding; construction forwards the component and root view to the
 * parent and nothing more.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentLessonPersonalItemBindingImpl extends ComponentLessonPersonalItemBinding {
  public ComponentLessonPersonalItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
