/*
 * Abstract found item binding that passes its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentFoundItemBinding extends PlainBinding {
  protected ComponentFoundItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
