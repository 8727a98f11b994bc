/*
 * Abstract binding for a layout without variables; every binding call falls to PlainBinding's
 * no-ops.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SurgutComponentTitlePlusBinding extends PlainBinding {
  protected SurgutComponentTitlePlusBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
