/*
 * Abstract empty divider binding that hands its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentEmptyDividerBinding extends PlainBinding {
  protected ComponentEmptyDividerBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
