/*
 * Shows a TransactionItem's title, amount and time in three text views, looked up by tag once in
 * the constructor so that bind only sets text.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;

public class ComponentTransactionItem2BindingImpl extends ComponentTransactionItem2Binding {
  private final TextView title;
  private final TextView amount;
  private final TextView time;

  public ComponentTransactionItem2BindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    title = root.findViewWithTag("binding_1");
    amount = root.findViewWithTag("binding_2");
    time = root.findViewWithTag("binding_3");
  }

  @Override
  protected void bind(TransactionItem item) {
    title.setText(item.getTitle());
    // The amount is shown exactly as the item returns it; no formatting or currency symbol is
    // added here.
    amount.setText(item.getAmount());
    time.setText(item.getTime());
  }
}
