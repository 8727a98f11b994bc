/*
 * Abstract profile binding passing its component and root view to PlainBinding, adding nothing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentProfileBinding extends PlainBinding {
  protected ComponentProfileBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
