/*
 * Fills a timetable row from an OldTimeTableLessonItem's lesson data. The constructor finds four
 * text views by tag, and bind passes them with the inherited teacherTextView to the static
 * bindLesson, which the V2 row binding also calls.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem;

public class ComponentTimetableBindingImpl extends ComponentTimetableBinding {
  private final TextView startTime;
  private final TextView endTime;
  private final TextView name;
  private final TextView place;

  public ComponentTimetableBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
    // findViewWithTag compares tags with equals over root and its descendants, so each string here
    // must match a tag on the layout's views.
    startTime = root.findViewWithTag("binding_2");
    endTime = root.findViewWithTag("binding_3");
    name = root.findViewWithTag("binding_4");
    place = root.findViewWithTag("binding_5");
  }

  @Override
  protected void bind(OldTimeTableLessonItem item) {
    bindLesson(item.getData(), startTime, endTime, name, place, teacherTextView);
  }

  /** The texts both timetable rows show: times, lesson name, place and the trainer's name. */
  static void bindLesson(TimeTableLessonData data, TextView startTime, TextView endTime,
      TextView name, TextView place, TextView teacher) {
    startTime.setText(data.getStartTime());
    endTime.setText(data.getEndTime());
    name.setText(data.getName());
    place.setText(data.getPlace());
    var trainer = data.getTrainer();
    // A lesson without a trainer sets null text, which a TextView shows as empty, instead of
    // dereferencing a null trainer.
    teacher.setText(trainer == null ? null : trainer.getName());
  }
}
