/*
 * Abstract binding with no variables; the constructor only passes the component and root on to
 * PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentStartMarginDividerItemBinding extends PlainBinding {
  protected ComponentStartMarginDividerItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
