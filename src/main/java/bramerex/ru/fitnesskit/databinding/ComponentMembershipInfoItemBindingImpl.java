/*
 * Shows a MembershipInfoItem: the constructor adds three more text views found by tag, and bind
 * fills the name, status, end date, days left, total visits and visits balance from the item.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem;

public class ComponentMembershipInfoItemBindingImpl extends ComponentMembershipInfoItemBinding {
  private final TextView name;
  private final TextView daysLeft;
  private final TextView status;

  public ComponentMembershipInfoItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    name = root.findViewWithTag("binding_1");
    daysLeft = root.findViewWithTag("binding_3");
    status = root.findViewWithTag("binding_6");
  }

  @Override
  protected void bind(MembershipInfoItem item) {
    name.setText(item.getName());
    // getStatus() is dereferenced here, so a null status throws and leaves the end date and later
    // views unset.
    status.setText(item.getStatus().getTitle());
    endDate.setText(item.getDate());
    daysLeft.setText(item.getDaysLeft());
    totalVisits.setText(item.getTotalVisits());
    visitsBalance.setText(item.getVisitsBalance());
  }
}
