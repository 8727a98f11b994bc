/*
 * Abstract binding typed to MembershipInfoItem that exposes five text views from the layout as
 * public fields. Each is resolved by id once in the constructor, so subclasses and callers can
 * reach them without further lookups.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem;

public abstract class ComponentMembershipInfoItemBinding extends ItemBinding<MembershipInfoItem> {
  @NonNull
  public final TextView endDate;
  @NonNull
  public final TextView totalVisits;
  @NonNull
  public final TextView totalVisitsDescription;
  @NonNull
  public final TextView visitsBalance;
  @NonNull
  public final TextView visitsBalanceDescription;

  protected ComponentMembershipInfoItemBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
    endDate = root.findViewById(R.id.endDate);
    totalVisits = root.findViewById(R.id.totalVisits);
    totalVisitsDescription = root.findViewById(R.id.totalVisitsDescription);
    visitsBalance = root.findViewById(R.id.visitsBalance);
    visitsBalanceDescription = root.findViewById(R.id.visitsBalanceDescription);
  }
}
