/*
 * Abstract profile view 2 binding that hands its component and root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentProfileView2Binding extends PlainBinding {
  protected ComponentProfileView2Binding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
