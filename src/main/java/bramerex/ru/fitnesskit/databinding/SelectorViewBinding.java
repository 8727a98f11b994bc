/*
 * Abstract binding with no bound variables, inheriting PlainBinding's empty overrides.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SelectorViewBinding extends PlainBinding {
  protected SelectorViewBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
