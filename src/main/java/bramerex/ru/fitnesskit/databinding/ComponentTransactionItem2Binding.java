/*
 * Abstract binding for a transaction row holding one TransactionItem under BR.item; setting it
 * marks the binding dirty for the next rebind.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;

public abstract class ComponentTransactionItem2Binding extends ItemBinding<TransactionItem> {
  protected ComponentTransactionItem2Binding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }
}
