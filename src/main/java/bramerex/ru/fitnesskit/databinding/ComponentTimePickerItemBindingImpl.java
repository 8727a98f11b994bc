/*
 * Concrete binding that just forwards its constructor arguments; PlainBinding's no-ops handle
 * every binding call.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTimePickerItemBindingImpl extends ComponentTimePickerItemBinding {
  public ComponentTimePickerItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
