package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * A personal lesson or a request for one. date is in DateFormatterJson's format, startTime and
 * endTime are "HH:mm"; roomId is the chat with the coach.
 */
class PersonalLessonDescriptionData(
        val appointmentId: String,
        val isApproved: Boolean,
        val color: String,
        val lessonName: String?,
        val place: String?,
        val date: String,
        val startTime: String,
        val endTime: String,
        val description: String?,
        val position: String?,
        val coachImage: String?,
        val coachName: String?,
        val coachLastName: String?,
        val coachId: String?,
        val roomId: Int
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonalLessonDescriptionData> {
        override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as PersonalLessonDescriptionData

        override fun newArray(size: Int) = arrayOfNulls<PersonalLessonDescriptionData>(size)
    }
}
