/*
 * Abstract icon title item binding that passes its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentIconTitleItemBinding extends PlainBinding {
  protected ComponentIconTitleItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
