/*
 * Concrete exit button binding whose constructor forwards the component and root view and does
 * nothing more.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentExitButtonBindingImpl extends ComponentExitButtonBinding {
  public ComponentExitButtonBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
