/*
 * Concrete subclass that can be created for ComponentTotalSumItemBinding; the public constructor
 * just forwards component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTotalSumItemBindingImpl extends ComponentTotalSumItemBinding {
  public ComponentTotalSumItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
