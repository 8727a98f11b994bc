/*
 * Abstract PlainBinding subtype with no members of its own; its protected constructor passes the
 * component and root view straight up.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PersonalAppointmentTrainerItemBinding extends PlainBinding {
  protected PersonalAppointmentTrainerItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
