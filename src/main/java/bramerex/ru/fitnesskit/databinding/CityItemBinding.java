/*
 * Abstract binding that adds nothing to PlainBinding; it only forwards the component and root
 * view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class CityItemBinding extends PlainBinding {
  protected CityItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
