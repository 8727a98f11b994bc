/*
 * Concrete form of the abstract binding above; it forwards its arguments and binds nothing to the
 * layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentStatisticsItemBindingImpl extends ComponentStatisticsItemBinding {
  public ComponentStatisticsItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
