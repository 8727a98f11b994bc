/*
 * Concrete deposit info item binding whose constructor forwards the component and root view and
 * nothing else.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentDepositInfoItemBindingImpl extends ComponentDepositInfoItemBinding {
  public ComponentDepositInfoItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
