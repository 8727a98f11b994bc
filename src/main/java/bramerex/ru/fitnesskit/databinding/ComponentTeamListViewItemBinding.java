/*
 * Abstract variable-free binding; any setVariable call returns false through PlainBinding, and no
 * rebind is ever pending.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentTeamListViewItemBinding extends PlainBinding {
  protected ComponentTeamListViewItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
