/*
 * Timetable lesson as the app uses it. It is parcelled by writing the whole object as one
 * Serializable, and it is also the Gson JSON stored for each lesson in the database.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.Date

/**
 * A lesson of the timetable. dateFormatted is the date in DateFormatterJson's format, startTime and
 * endTime are "HH:mm", availability -1 means no slot count.
 */
data class TimeTableLessonData(
        val appointmentId: String = "",
        val serviceId: String = "",
        val name: String = "",
        val description: String? = null,
        val place: String? = null,
        val date: Date = Date(),
        val dateFormatted: String = "",
        val startTime: String = "",
        val endTime: String = "",
        val color: String? = null,
        val trainer: TimeTableTrainer? = null,
        val trainerChange: Boolean = false,
        val newTrainerId: String = "",
        val availability: Int = -1,
        val appointment: Boolean = false,
        val pay: Boolean = false,
        val isCancelled: Boolean = false
) : Parcelable, Serializable {

    /**
     * writeSerializable requires every field, TimeTableTrainer included, to be Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    /**
     * No file descriptors are carried.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TimeTableLessonData> {
        /**
         * Reads back the object that writeToParcel wrote and casts it; a parcel holding anything
         * else throws ClassCastException.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as TimeTableLessonData

        override fun newArray(size: Int) = arrayOfNulls<TimeTableLessonData>(size)
    }
}
