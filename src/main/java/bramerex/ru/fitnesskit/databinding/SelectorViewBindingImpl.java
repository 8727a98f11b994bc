/*
 * Instantiable subclass that forwards its arguments and leaves binding to PlainBinding's no-ops.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SelectorViewBindingImpl extends SelectorViewBinding {
  public SelectorViewBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
