/*
 * Abstract binding for a layout that binds no variable, relying fully on PlainBinding's empty
 * implementations.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentStatisticsItemBinding extends PlainBinding {
  protected ComponentStatisticsItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
