/*
 * Concrete deposit binding; construction only forwards the component and root view to the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentDepositBindingImpl extends ComponentDepositBinding {
  public ComponentDepositBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
