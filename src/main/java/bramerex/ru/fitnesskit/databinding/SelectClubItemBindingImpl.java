/*
 * Concrete form of the abstract binding above, adding no views or logic of its own.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SelectClubItemBindingImpl extends SelectClubItemBinding {
  public SelectClubItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
