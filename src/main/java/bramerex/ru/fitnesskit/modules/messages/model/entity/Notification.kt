/*
 * Notification model for screens, written to a parcel field by field in the same order it is read
 * back. isRead is a var so a notification can be marked read in place.
 */
package bramerex.ru.fitnesskit.modules.messages.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Notification(
        val id: Int,
        val title: String,
        val description: String,
        val date: Date?,
        var isRead: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // The date goes through Serializable so that null survives the round trip, and the
        // matching cast on read keeps it nullable.
        parcel.writeSerializable(date)
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification = Notification(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
    }
}
