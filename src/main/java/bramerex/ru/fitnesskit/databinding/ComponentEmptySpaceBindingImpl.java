/*
 * Sizes a spacer from an EmptySpaceItem by setting only the root view's minimum height.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem;

public class ComponentEmptySpaceBindingImpl extends ComponentEmptySpaceBinding {
  public ComponentEmptySpaceBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(EmptySpaceItem item) {
    // The height is scaled by display density and rounded, so 12 × 2.625 = 31.5 becomes a minimum
    // of 32 pixels.
    getRoot().setMinimumHeight(Math.round(item.getHeight() * getRoot().getResources().getDisplayMetrics().density));
  }
}
