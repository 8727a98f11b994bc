/*
 * Concrete binding that only passes the component and root view to its base.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CityItemBindingImpl extends CityItemBinding {
  public CityItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
