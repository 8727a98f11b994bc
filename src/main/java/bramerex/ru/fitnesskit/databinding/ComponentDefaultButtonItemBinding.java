/*
 * Abstract default button item binding that passes its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentDefaultButtonItemBinding extends PlainBinding {
  protected ComponentDefaultButtonItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
