/*
 * Abstract binding typed to TitleValueItem whose constructor passes the component, root view and
 * BR.item to ItemBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;

public abstract class ComponentServicesItemBinding extends ItemBinding<TitleValueItem> {
  protected ComponentServicesItemBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
