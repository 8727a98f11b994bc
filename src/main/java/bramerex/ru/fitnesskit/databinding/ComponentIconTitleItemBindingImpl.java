/*
 * Concrete icon title item binding whose constructor forwards the component and root view and
 * nothing else.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentIconTitleItemBindingImpl extends ComponentIconTitleItemBinding {
  public ComponentIconTitleItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
