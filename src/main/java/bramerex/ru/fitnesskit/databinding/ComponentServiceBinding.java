/*
 * Abstract service binding passing its component and root view to PlainBinding, with no members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentServiceBinding extends PlainBinding {
  protected ComponentServiceBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
