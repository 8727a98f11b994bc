/*
 * Abstract binding typed to EmptySpaceItem whose constructor passes the component, root view and
 * BR.item to ItemBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem;

public abstract class ComponentEmptySpaceBinding extends ItemBinding<EmptySpaceItem> {
  protected ComponentEmptySpaceBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
