/*
 * Concrete online material item binding whose constructor only forwards the component and root
 * view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentOnlineMaterialItemBindingImpl extends ComponentOnlineMaterialItemBinding {
  public ComponentOnlineMaterialItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
