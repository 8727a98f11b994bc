/*
 * Shows a FreezeRemainItem by copying its title and value into two text views that are found by
 * tag at construction.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem;

public class ComponentFreezeRemainBindingImpl extends ComponentFreezeRemainBinding {
  private final TextView title;
  private final TextView value;

  public ComponentFreezeRemainBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    // The tags must match the layout, because bind writes to both views without null checks.
    title = root.findViewWithTag("binding_1");
    value = root.findViewWithTag("binding_2");
  }

  @Override
  protected void bind(FreezeRemainItem item) {
    title.setText(item.getTitle());
    value.setText(item.getValue());
  }
}
