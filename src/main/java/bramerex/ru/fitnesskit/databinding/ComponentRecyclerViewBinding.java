/*
 * Abstract recycler view binding passing its component and root view to PlainBinding unchanged.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentRecyclerViewBinding extends PlainBinding {
  protected ComponentRecyclerViewBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
