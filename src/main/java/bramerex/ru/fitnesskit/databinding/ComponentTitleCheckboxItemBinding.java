/*
 * Abstract PlainBinding subtype with no members of its own; its protected constructor passes the
 * component and root view straight up.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentTitleCheckboxItemBinding extends PlainBinding {
  protected ComponentTitleCheckboxItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
