/*
 * Concrete club card item binding; construction forwards the component and root view and nothing
 * more.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentClubCardItemBindingImpl extends ComponentClubCardItemBinding {
  public ComponentClubCardItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
