/*
 * Writes a list of memberships into a Parcel as a count followed by four fields per membership,
 * and rebuilds the list in the same order.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Carries the memberships through fragment arguments, as ListDeposits does for deposits.
 */
class ListMemberships(
    val data: List<Membership>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many records to read.
        parcel.writeInt(data.size)
        data.forEach {
            parcel.writeString(it.id)
            parcel.writeString(it.name)
            parcel.writeString(it.status)
            parcel.writeSerializable(it.endDate)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListMemberships> {
        override fun createFromParcel(parcel: Parcel): ListMemberships = ListMemberships(
            List(parcel.readInt()) {
                Membership(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readSerializable() as Date?
                )
            }
        )

        override fun newArray(size: Int): Array<ListMemberships?> = arrayOfNulls(size)
    }
}
