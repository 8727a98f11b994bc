/*
 * Abstract binding typed to FreezeRemainItem that also exposes the layout's icon view, which is
 * looked up once when the binding is built.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem;

public abstract class ComponentFreezeRemainBinding extends ItemBinding<FreezeRemainItem> {
  /**
   * Resolved once by id after the parent constructor runs, so the layout must contain a view with
   * that id.
   */
  @NonNull
  public final ImageView icon;

  protected ComponentFreezeRemainBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
    icon = root.findViewById(R.id.icon);
  }
}
