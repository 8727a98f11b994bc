/*
 * Shows a TitleValueItem by copying its title into one text view, which is found by tag when the
 * binding is built.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;

public class ComponentServicesItemBindingImpl extends ComponentServicesItemBinding {
  private final TextView title;

  public ComponentServicesItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    // The tag must match the layout, because bind writes to this view without a null check.
    title = root.findViewWithTag("binding_1");
  }

  @Override
  protected void bind(TitleValueItem item) {
    title.setText(item.getTitle());
  }
}
