/*
 * Concrete price element item binding whose constructor forwards the component and root view
 * unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentPriceElementItemBindingImpl extends ComponentPriceElementItemBinding {
  public ComponentPriceElementItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
