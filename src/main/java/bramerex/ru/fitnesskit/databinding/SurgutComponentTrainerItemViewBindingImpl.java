/*
 * Shows a TrainerViewItem: the photo is loaded through Glide with a circle crop, and the name and
 * position are set as text. The constructor finds all three views by tag.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SurgutComponentTrainerItemViewBindingImpl extends SurgutComponentTrainerItemViewBinding {
  private final ImageView photo;
  private final TextView name;
  private final TextView position;

  public SurgutComponentTrainerItemViewBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    photo = root.findViewWithTag("binding_1");
    name = root.findViewWithTag("binding_2");
    position = root.findViewWithTag("binding_3");
  }

  @Override
  protected void bind(TrainerViewItem item) {
    // Glide.with(photo) ties the request to the view's lifecycle, and into(photo) cancels any
    // earlier load still pending on the same view, so a rebind never shows a stale image.
    Glide.with(photo).load(item.getImage()).apply(RequestOptions.circleCropTransform()).into(photo);
    name.setText(item.getName());
    position.setText(item.getPosition());
  }
}
