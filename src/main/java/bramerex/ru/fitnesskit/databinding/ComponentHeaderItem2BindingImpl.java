/*
 * Concrete header item 2 binding whose constructor only forwards the component and root view
 * upward.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentHeaderItem2BindingImpl extends ComponentHeaderItem2Binding {
  public ComponentHeaderItem2BindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
