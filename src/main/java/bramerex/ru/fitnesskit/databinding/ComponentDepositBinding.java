/*
 * Abstract deposit binding handing its component and root view to PlainBinding, adding no members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentDepositBinding extends PlainBinding {
  protected ComponentDepositBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
