/*
 * Concrete binding that adds no views or logic, so PlainBinding's no-op members define its whole
 * behaviour here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentStartMarginDividerItemBindingImpl extends ComponentStartMarginDividerItemBinding {
  public ComponentStartMarginDividerItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
