/*
 * Concrete subclass that only forwards its constructor arguments, so the layout keeps
 * PlainBinding's do-nothing binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentSingleImageItemBindingImpl extends ComponentSingleImageItemBinding {
  public ComponentSingleImageItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
