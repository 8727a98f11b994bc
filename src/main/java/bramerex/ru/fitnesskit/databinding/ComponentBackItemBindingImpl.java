/*
 * Concrete binding with no members of its own; it passes the component and root view straight to
 * its base.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentBackItemBindingImpl extends ComponentBackItemBinding {
  public ComponentBackItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
