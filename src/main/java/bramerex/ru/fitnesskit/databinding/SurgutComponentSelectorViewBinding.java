/*
 * Abstract binding for a static layout; PlainBinding's overrides make every binding call do
 * nothing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SurgutComponentSelectorViewBinding extends PlainBinding {
  protected SurgutComponentSelectorViewBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
