/*
 * Instantiable form of the abstract binding above; with nothing added, setting variables and
 * rebinding still do nothing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentSolidDividerItemBindingImpl extends ComponentSolidDividerItemBinding {
  public ComponentSolidDividerItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
