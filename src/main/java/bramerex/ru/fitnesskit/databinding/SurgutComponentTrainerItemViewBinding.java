/*
 * Abstract binding for a trainer item holding one TrainerViewItem under BR.item, with a getter for
 * the current item.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem;

public abstract class SurgutComponentTrainerItemViewBinding extends ItemBinding<TrainerViewItem> {
  protected SurgutComponentTrainerItemViewBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
  }

  @Nullable
  public TrainerViewItem getItem() {
    // Null until a value has been set through setVariable with BR.item.
    return value;
  }
}
