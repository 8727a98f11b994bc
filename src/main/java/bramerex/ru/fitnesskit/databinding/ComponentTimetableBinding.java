/*
 * Abstract binding for a timetable row holding one OldTimeTableLessonItem under BR.item. The
 * constructor looks up the colour strip and the teacher text view by id once and exposes them as
 * public fields, so subclasses and callers can reach them.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem;

public abstract class ComponentTimetableBinding extends ItemBinding<OldTimeTableLessonItem> {
  @NonNull
  public final View colorLessonImageView;
  @NonNull
  public final TextView teacherTextView;

  protected ComponentTimetableBinding(DataBindingComponent component, View root) {
    super(component, root, BR.item);
    colorLessonImageView = root.findViewById(R.id.colorLessonImageView);
    teacherTextView = root.findViewById(R.id.teacherTextView);
  }
}
