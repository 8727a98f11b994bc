/*
 * Abstract club card item binding that hands its component and root view to PlainBinding
 * unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentClubCardItemBinding extends PlainBinding {
  protected ComponentClubCardItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
