/*
 * Abstract online material category item binding handing its component and root view to
 * PlainBinding unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentOnlineMaterialCategoryItemBinding extends PlainBinding {
  protected ComponentOnlineMaterialCategoryItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
