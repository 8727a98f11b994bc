/*
 * Concrete service title item binding whose constructor only forwards the component and root view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentServiceTitleItemBindingImpl extends ComponentServiceTitleItemBinding {
  public ComponentServiceTitleItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
