/*
 * Abstract deposit info item binding that passes its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentDepositInfoItemBinding extends PlainBinding {
  protected ComponentDepositInfoItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
