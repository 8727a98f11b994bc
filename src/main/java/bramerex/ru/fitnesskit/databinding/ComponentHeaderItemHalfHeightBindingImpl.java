/*
 * Concrete half-height header item binding whose constructor only forwards the component and root
 * view to the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentHeaderItemHalfHeightBindingImpl extends ComponentHeaderItemHalfHeightBinding {
  public ComponentHeaderItemHalfHeightBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
