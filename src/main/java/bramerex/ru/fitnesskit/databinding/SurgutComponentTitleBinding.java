/*
 * Abstract binding with no variables, relying on PlainBinding's empty data-binding members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SurgutComponentTitleBinding extends PlainBinding {
  protected SurgutComponentTitleBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
