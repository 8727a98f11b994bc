/*
 * Writes a CenteredTitleItem's title straight into the root view, which serves as the text view.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem;

public class ComponentCenteredTitleItemBindingImpl extends ComponentCenteredTitleItemBinding {
  public ComponentCenteredTitleItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  /**
   * The cast needs a TextView root; any other root type throws ClassCastException when bind runs.
   */
  @Override
  protected void bind(CenteredTitleItem item) {
    ((TextView) getRoot()).setText(item.getTitle());
  }
}
