/*
 * Abstract binding for a date header holding one HeaderItem under BR.item, relying on
 * ItemBinding's dirty flag for rebinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentTransactionDateBinding extends ItemBinding<HeaderItem> {
  protected ComponentTransactionDateBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
