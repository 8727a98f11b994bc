/*
 * Holds the figures for a bonus screen and packs them into an Android Parcel so that the item can
 * be rebuilt later. writeToParcel writes the fields in a fixed order, and the nested Creator reads
 * them back in that same order, so the two must always change together. Each Status is written
 * inline through its own writeToParcel and read back through Status.CREATOR. The statuses list is
 * sent as a count followed by that many Status blocks.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import android.os.Parcel
import android.os.Parcelable

class BonusInfoItem(
    var balance: String,
    var discount: String,
    var currentStatus: Status,
    var appropriateStatusInfo: Status,
    var purchasesLeft: String,
    var purchases: Float,
    var infoText: String,
    var progress: Int,
    var nextMonthStatus: String,
    var showPurchasesOnCard: Boolean,
    var statuses: List<Status>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * A fixed Status whose discount, purchases and formatted purchases are all zero.
         */
        val DEFAULT_STATUS = Status(
            "0",
            0f,
            "0",
            "Базовый статус",
            "#D74848",
            "#18130D"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(discount)
        // Statuses are written inline without a class name, so the reader must call Status.CREATOR
        // at exactly this position.
        currentStatus.writeToParcel(parcel, 0)
        appropriateStatusInfo.writeToParcel(parcel, 0)
        parcel.writeString(purchasesLeft)
        parcel.writeFloat(purchases)
        parcel.writeString(infoText)
        parcel.writeInt(progress)
        parcel.writeString(nextMonthStatus)
        // The boolean is stored as 1 or 0, and the reader takes any non-zero int as true.
        parcel.writeInt(if (showPurchasesOnCard) 1 else 0)
        // This count prefix tells the reader how many Status blocks follow: three statuses write 3
        // and then three six-value blocks, and an empty list writes only 0.
        parcel.writeInt(statuses.size)
        statuses.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<BonusInfoItem> {
        override fun createFromParcel(parcel: Parcel): BonusInfoItem {
            return BonusInfoItem(
                parcel.readString(),
                parcel.readString(),
                Status.CREATOR.createFromParcel(parcel),
                Status.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<Status>(count).apply {
                        // Reads exactly count statuses into a list pre-sized to count, which
                        // leaves the parcel just past the last one.
                        repeat(count) {
                            add(Status.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BonusInfoItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Parcelled as six values in declaration order, the same order its Creator reads them.
     */
    class Status(
        var discount: String,
        var purchases: Float,
        var purchasesFormatted: String,
        var name: String,
        var firstColor: String,
        var secondColor: String
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(discount)
            parcel.writeFloat(purchases)
            parcel.writeString(purchasesFormatted)
            parcel.writeString(name)
            parcel.writeString(firstColor)
            parcel.writeString(secondColor)
        }

        class Creator : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
