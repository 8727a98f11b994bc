/*
 * Abstract checkbox binding that hands its component and root view to PlainBinding and declares
 * nothing else.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentCheckboxBinding extends PlainBinding {
  protected ComponentCheckboxBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
