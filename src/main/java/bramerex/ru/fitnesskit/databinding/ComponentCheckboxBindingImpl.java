/*
 * Concrete checkbox binding whose constructor only forwards the component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentCheckboxBindingImpl extends ComponentCheckboxBinding {
  public ComponentCheckboxBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
