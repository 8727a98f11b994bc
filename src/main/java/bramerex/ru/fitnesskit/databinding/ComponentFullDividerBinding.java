/*
 * Abstract full divider binding passing its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentFullDividerBinding extends PlainBinding {
  protected ComponentFullDividerBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
