/*
 * Binds a SurgutTimeTableLessonItem: the shared bindLesson fills the times, name, place and
 * teacher, and then the pay and appointment flags each show or hide their icon.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

public class ComponentTimetableV2BindingImpl extends ComponentTimetableV2Binding {
  public ComponentTimetableV2BindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }

  @Override
  protected void bind(SurgutTimeTableLessonItem item) {
    TimeTableLessonData data = item.getData();
    ComponentTimetableBindingImpl.bindLesson(data, startTimeTextView, endTimeTextView,
        lessonNameTextView, placeTextView, teacherTextView);
    // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
    payLessonImageView.setVisibility(data.getPay() ? View.VISIBLE : View.GONE);
    appointmentLessonImageView.setVisibility(data.getAppointment() ? View.VISIBLE : View.GONE);
  }
}
