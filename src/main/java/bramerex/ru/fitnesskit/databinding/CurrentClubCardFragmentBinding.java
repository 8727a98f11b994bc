/*
 * Abstract binding whose single variable is a ClubCardItem under BR.cardItem, with typed get and
 * set methods.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;

public abstract class CurrentClubCardFragmentBinding extends ItemBinding<ClubCardItem> {
  protected CurrentClubCardFragmentBinding(DataBindingComponent component, View root) {
    super(component, root, BR.cardItem);
  }

  @Nullable
  public ClubCardItem getCardItem() {
    // Null until setCardItem, or setVariable with BR.cardItem, has stored a card.
    return value;
  }

  public void setCardItem(@Nullable ClubCardItem cardItem) {
    // Stores the card and requests a rebind; the views change only when bindings next execute.
    setValue(cardItem);
  }
}
