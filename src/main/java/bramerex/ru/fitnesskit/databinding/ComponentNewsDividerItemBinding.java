/*
 * Abstract news divider item binding that hands its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentNewsDividerItemBinding extends PlainBinding {
  protected ComponentNewsDividerItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
