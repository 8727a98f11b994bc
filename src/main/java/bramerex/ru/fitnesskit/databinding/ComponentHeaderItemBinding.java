/*
 * Abstract binding typed to HeaderItem whose constructor passes the component, root view and
 * BR.item to ItemBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentHeaderItemBinding extends ItemBinding<HeaderItem> {
  protected ComponentHeaderItemBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
