/*
 * Concrete scheduled divider binding whose constructor only forwards the component and root view
 * to the parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentScheduledDividerBindingImpl extends ComponentScheduledDividerBinding {
  public ComponentScheduledDividerBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
