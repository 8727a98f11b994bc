/*
 * Wraps a deposit list so it can be parcelled as a count followed by each deposit written inline.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ListDeposits(
    var data: List<Deposit>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        // Deposits are written without a class tag, so reading must call Deposit.CREATOR directly,
        // in the same order.
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListDeposits> {
        override fun createFromParcel(parcel: Parcel): ListDeposits {
            val size = parcel.readInt()
            val listDeposits = mutableListOf<Deposit>()
            // Counts down from the stored size, so a count of 3 reads three deposits and a count
            // of 0 gives an empty list.
            var currIndex = size
            while (currIndex != 0) {
                listDeposits.add(Deposit.CREATOR.createFromParcel(parcel))
                currIndex--
            }
            return ListDeposits(listDeposits)
        }

        override fun newArray(size: Int): Array<ListDeposits?> {
            return arrayOfNulls(size)
        }
    }
}
