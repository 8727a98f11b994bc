/*
 * Abstract binding with no members of its own; it forwards the component and root view to
 * PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentBackItemBinding extends PlainBinding {
  protected ComponentBackItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
