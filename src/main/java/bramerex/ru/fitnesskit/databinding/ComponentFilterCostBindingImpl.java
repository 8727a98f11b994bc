/*
 * Concrete filter cost binding whose constructor only forwards the component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentFilterCostBindingImpl extends ComponentFilterCostBinding {
  public ComponentFilterCostBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
