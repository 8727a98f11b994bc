/*
 * Concrete binding that adds nothing, so setVariable refuses every id and executeBindings does
 * nothing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SurgutComponentSelectorViewBindingImpl extends SurgutComponentSelectorViewBinding {
  public SurgutComponentSelectorViewBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
