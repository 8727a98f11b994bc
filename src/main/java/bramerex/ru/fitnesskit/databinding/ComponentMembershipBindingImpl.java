/*
 * Concrete membership binding whose constructor only forwards the component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentMembershipBindingImpl extends ComponentMembershipBinding {
  public ComponentMembershipBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
