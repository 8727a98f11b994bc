/*
 * Concrete online material category item binding whose constructor forwards the component and root
 * view and nothing more.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentOnlineMaterialCategoryItemBindingImpl extends ComponentOnlineMaterialCategoryItemBinding {
  public ComponentOnlineMaterialCategoryItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
