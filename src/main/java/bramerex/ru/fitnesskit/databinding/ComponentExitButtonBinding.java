/*
 * Abstract exit button binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentExitButtonBinding extends PlainBinding {
  protected ComponentExitButtonBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
