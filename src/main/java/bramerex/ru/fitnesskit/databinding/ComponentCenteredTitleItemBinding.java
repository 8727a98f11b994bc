/*
 * Abstract binding typed to CenteredTitleItem whose constructor passes the component, root view
 * and BR.item up to ItemBinding, adding no members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem;

public abstract class ComponentCenteredTitleItemBinding extends ItemBinding<CenteredTitleItem> {
  protected ComponentCenteredTitleItemBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
