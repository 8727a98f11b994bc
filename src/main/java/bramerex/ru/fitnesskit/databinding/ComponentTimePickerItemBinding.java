/*
 * Abstract binding with no variables, inheriting every empty data-binding override from
 * PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentTimePickerItemBinding extends PlainBinding {
  protected ComponentTimePickerItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
