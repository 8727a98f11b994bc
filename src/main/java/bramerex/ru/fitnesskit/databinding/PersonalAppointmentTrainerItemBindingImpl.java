/*
 * Instantiable form of PersonalAppointmentTrainerItemBinding; its public constructor only forwards
 * the component and root view to the parent class.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PersonalAppointmentTrainerItemBindingImpl extends PersonalAppointmentTrainerItemBinding {
  public PersonalAppointmentTrainerItemBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
