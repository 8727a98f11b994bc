/*
 * A service record that can be carried in a Parcel; its fields are written and read back in one
 * fixed order, with the end date stored as a Serializable.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The defaults for status, count and duration apply only when a Service is built in code; reading
 * from a Parcel always passes all six values.
 */
class Service(
        var id: String,
        var name: String,
        var status: String = "",
        var count: Int = 0,
        var duration: Int = 0,
        var endDate: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeInt(count)
        parcel.writeInt(duration)
        // Writing the date as a Serializable lets a null end date come back as null through the
        // Date? cast.
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readSerializable() as Date?)
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
}
