/*
 * Concrete full divider binding whose constructor forwards the component and root view and nothing
 * more.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentFullDividerBindingImpl extends ComponentFullDividerBinding {
  public ComponentFullDividerBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
