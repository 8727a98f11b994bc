/*
 * Instantiable form of ComponentTransactionItemBinding; its public constructor only forwards the
 * component and root view to the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTransactionItemBindingImpl extends ComponentTransactionItemBinding {
  public ComponentTransactionItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
