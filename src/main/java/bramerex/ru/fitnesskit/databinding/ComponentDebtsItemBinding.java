/*
 * Abstract debts item binding passing its component and root view to PlainBinding, with no
 * members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentDebtsItemBinding extends PlainBinding {
  protected ComponentDebtsItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
