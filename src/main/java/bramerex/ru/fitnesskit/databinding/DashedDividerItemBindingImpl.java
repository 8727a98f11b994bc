/*
 * Concrete subclass that can be created for DashedDividerItemBinding; the public constructor
 * forwards component and root view upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DashedDividerItemBindingImpl extends DashedDividerItemBinding {
  public DashedDividerItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
