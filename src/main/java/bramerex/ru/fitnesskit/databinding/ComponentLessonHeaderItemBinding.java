/*
 * Abstract lesson header item binding passing its component and root view to PlainBinding, with no
 * members.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentLessonHeaderItemBinding extends PlainBinding {
  protected ComponentLessonHeaderItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
