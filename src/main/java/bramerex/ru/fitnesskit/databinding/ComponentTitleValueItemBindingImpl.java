/*
 * Shows a TitleValueItem's title and value in two text views that the constructor finds once by
 * tag, so each bind only sets text.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;

public class ComponentTitleValueItemBindingImpl extends ComponentTitleValueItemBinding {
  private final TextView title;
  private final TextView value;

  public ComponentTitleValueItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    // findViewWithTag matches tags by equals across root and its descendants, so these strings
    // must match the tags on the layout's views.
    title = root.findViewWithTag("binding_1");
    value = root.findViewWithTag("binding_2");
  }

  @Override
  protected void bind(TitleValueItem item) {
    title.setText(item.getTitle());
    value.setText(item.getValue());
  }
}
