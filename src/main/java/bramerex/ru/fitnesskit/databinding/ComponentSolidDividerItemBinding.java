/*
 * Abstract binding for a static layout: it binds no variable and inherits PlainBinding's empty
 * overrides unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentSolidDividerItemBinding extends PlainBinding {
  protected ComponentSolidDividerItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
