/*
 * Abstract deposit list item binding passing its component and root view to PlainBinding
 * unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentDepositListItemBinding extends PlainBinding {
  protected ComponentDepositListItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
