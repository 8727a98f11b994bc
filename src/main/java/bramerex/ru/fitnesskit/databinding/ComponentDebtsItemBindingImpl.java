/*
 * Concrete debts item binding whose constructor forwards the component and root view unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentDebtsItemBindingImpl extends ComponentDebtsItemBinding {
  public ComponentDebtsItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
