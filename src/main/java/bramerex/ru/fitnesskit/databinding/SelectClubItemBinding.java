/*
 * Abstract binding with no variables; PlainBinding makes every binding call a no-op.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SelectClubItemBinding extends PlainBinding {
  protected SelectClubItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
