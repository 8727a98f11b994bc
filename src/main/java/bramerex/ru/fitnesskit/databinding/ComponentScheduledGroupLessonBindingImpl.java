/*
 * Concrete scheduled group lesson binding whose constructor forwards the component and root view
 * and nothing else.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ComponentScheduledGroupLessonBindingImpl extends ComponentScheduledGroupLessonBinding {
  public ComponentScheduledGroupLessonBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
