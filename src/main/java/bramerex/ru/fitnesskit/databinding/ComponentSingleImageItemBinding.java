/*
 * Abstract binding for a layout with no bound variables; PlainBinding supplies all of its
 * data-binding behaviour as no-ops.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentSingleImageItemBinding extends PlainBinding {
  protected ComponentSingleImageItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
