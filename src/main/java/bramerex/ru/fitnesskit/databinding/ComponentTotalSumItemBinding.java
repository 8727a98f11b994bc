/*
 * Abstract PlainBinding subtype adding nothing; the protected constructor hands the component and
 * root view to PlainBinding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ComponentTotalSumItemBinding extends PlainBinding {
  protected ComponentTotalSumItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
