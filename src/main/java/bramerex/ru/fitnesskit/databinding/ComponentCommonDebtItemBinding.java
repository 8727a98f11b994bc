/*
 * Abstract common debt item binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentCommonDebtItemBinding extends PlainBinding {
  protected ComponentCommonDebtItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
