/*
 * Instantiable form of the abstract binding above, adding no fields, views or binding logic.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SurgutComponentTitlePlusBindingImpl extends SurgutComponentTitlePlusBinding {
  public SurgutComponentTitlePlusBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
