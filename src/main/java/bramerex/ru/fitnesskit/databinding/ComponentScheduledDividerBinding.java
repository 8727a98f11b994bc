/*
 * Abstract scheduled divider binding that passes its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentScheduledDividerBinding extends PlainBinding {
  protected ComponentScheduledDividerBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
