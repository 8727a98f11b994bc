/*
 * Instantiable subclass that adds nothing, so this binding never writes to the layout's views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentTeamListViewItemBindingImpl extends ComponentTeamListViewItemBinding {
  public ComponentTeamListViewItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
