/*
 * Abstract news media item binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentNewsMediaItemBinding extends PlainBinding {
  protected ComponentNewsMediaItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
