/*
 * Abstract half-height header item binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentHeaderItemHalfHeightBinding extends PlainBinding {
  protected ComponentHeaderItemHalfHeightBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
