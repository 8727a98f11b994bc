/*
 * Concrete common debt item binding that only forwards the component and root view to its parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentCommonDebtItemBindingImpl extends ComponentCommonDebtItemBinding {
  public ComponentCommonDebtItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
