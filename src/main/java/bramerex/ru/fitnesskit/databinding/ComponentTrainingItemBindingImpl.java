/*
 * Concrete subclass that can be created for ComponentTrainingItemBinding; the public constructor
 * just forwards component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTrainingItemBindingImpl extends ComponentTrainingItemBinding {
  public ComponentTrainingItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
