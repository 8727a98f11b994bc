/*
 * Writes a HeaderItem's title into the layout's root view, which must itself be a TextView, or the
 * cast in bind throws a ClassCastException.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public class ComponentTransactionDateBindingImpl extends ComponentTransactionDateBinding {
  public ComponentTransactionDateBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(HeaderItem item) {
    ((TextView) getRoot()).setText(item.getTitle());
  }
}
