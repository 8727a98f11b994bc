/*
 * Abstract binding for the bonus info layout that passes its component and root view to
 * PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentBonusInfoBinding extends PlainBinding {
  protected ComponentBonusInfoBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
