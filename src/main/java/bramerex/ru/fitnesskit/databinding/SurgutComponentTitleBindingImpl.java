/*
 * Concrete subclass that only forwards its constructor arguments; the layout is never bound to
 * data.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SurgutComponentTitleBindingImpl extends SurgutComponentTitleBinding {
  public SurgutComponentTitleBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
