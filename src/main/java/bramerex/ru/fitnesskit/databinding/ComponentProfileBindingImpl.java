/*
 * Concrete profile binding whose constructor only forwards the component and root view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentProfileBindingImpl extends ComponentProfileBinding {
  public ComponentProfileBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
