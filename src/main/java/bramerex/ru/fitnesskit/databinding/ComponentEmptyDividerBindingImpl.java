/*
 * Concrete empty divider binding whose constructor only forwards the component and root view
 * upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentEmptyDividerBindingImpl extends ComponentEmptyDividerBinding {
  public ComponentEmptyDividerBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
