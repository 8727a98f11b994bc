/*
 * Abstract binding for the second timetable row layout, holding one SurgutTimeTableLessonItem
 * under BR.item. Its constructor resolves eleven views by id once and exposes them as public final
 * fields: the colour strip, the start, end, name, place and teacher texts, and several image
 * views. The Impl's bind fills the texts and toggles the pay and appointment icons; it leaves the
 * remaining views untouched.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

public abstract class ComponentTimetableV2Binding extends ItemBinding<SurgutTimeTableLessonItem> {
  @NonNull
  public final View colorLessonImageView;
  @NonNull
  public final TextView startTimeTextView;
  @NonNull
  public final TextView endTimeTextView;
  @NonNull
  public final TextView lessonNameTextView;
  @NonNull
  public final TextView placeTextView;
  @NonNull
  public final ImageView lessonPlaceImageView;
  @NonNull
  public final ImageView personImg;
  @NonNull
  public final ImageView replaceImg;
  @NonNull
  public final TextView teacherTextView;
  @NonNull
  public final ImageView payLessonImageView;
  @NonNull
  public final ImageView appointmentLessonImageView;

  protected ComponentTimetableV2Binding(DataBindingComponent component, View root) {
    // BR.item is the only variable id this binding accepts; ItemBinding.setVariable returns false
    // for any other id.
    super(component, root, BR.item);
    colorLessonImageView = root.findViewById(R.id.colorLessonImageView);
    startTimeTextView = root.findViewById(R.id.startTimeTextView);
    endTimeTextView = root.findViewById(R.id.endTimeTextView);
    lessonNameTextView = root.findViewById(R.id.lessonNameTextView);
    placeTextView = root.findViewById(R.id.placeTextView);
    lessonPlaceImageView = root.findViewById(R.id.lessonPlaceImageView);
    personImg = root.findViewById(R.id.personImg);
    replaceImg = root.findViewById(R.id.replaceImg);
    teacherTextView = root.findViewById(R.id.teacherTextView);
    payLessonImageView = root.findViewById(R.id.payLessonImageView);
    appointmentLessonImageView = root.findViewById(R.id.appointmentLessonImageView);
  }
}
