/*
 * Fills the club card screen from a ClubCardItem. The constructor finds four text views by tag and
 * sets the strike-through on the old price once. Each bind then sets the texts, appending the
 * currency symbol from PaymentSettings to both prices, and hides the old price or the duration
 * when the item's value is empty.
 */
package bramerex.ru.fitnesskit.databinding;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;

/** The card's name, price, old price and duration; tvDescription and buyCardBtn are set by the fragment. */
public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding {
  private final TextView name;
  private final TextView price;
  private final TextView oldPrice;
  private final TextView duration;

  public CurrentClubCardFragmentBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    name = root.findViewWithTag("binding_1");
    price = root.findViewWithTag("binding_2");
    oldPrice = root.findViewWithTag("binding_3");
    duration = root.findViewWithTag("binding_4");
    // Paint flags stay on the view across binds, so setting this once is enough; ORing keeps the
    // view's other flags.
    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  @Override
  protected void bind(ClubCardItem item) {
    // The leading space separates number and symbol: with a symbol S, a price of 1500 shows as
    // "1500 S".
    String currency = " " + PaymentSettings.INSTANCE.getCURRENCY_SYMBOL();
    name.setText(item.getName());
    price.setText(item.getPriceFormatted() + currency);
    oldPrice.setText(item.getOldPrice() + currency);
    // The old price text is set even when empty, but the view is then GONE, so a lone currency
    // symbol never shows.
    oldPrice.setVisibility(item.getOldPrice().isEmpty() ? View.GONE : View.VISIBLE);
    duration.setText(getRoot().getContext().getString(R.string.current_club_card_duration, item.getDuration()));
    // An empty duration hides the view, so the string template is never shown without its value.
    duration.setVisibility(item.getDuration().isEmpty() ? View.GONE : View.VISIBLE);
  }
}
