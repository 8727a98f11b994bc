/*
 * Abstract news description item binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentNewsDescriptionItemBinding extends PlainBinding {
  protected ComponentNewsDescriptionItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
