/*
 * Instantiable form of ComponentTitleCheckboxItemBinding; its public constructor only forwards the
 * component and root view to the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTitleCheckboxItemBindingImpl extends ComponentTitleCheckboxItemBinding {
  public ComponentTitleCheckboxItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
