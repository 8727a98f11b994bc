/*
 * Concrete profile view 2 binding whose constructor only forwards the component and root view
 * upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentProfileView2BindingImpl extends ComponentProfileView2Binding {
  public ComponentProfileView2BindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
