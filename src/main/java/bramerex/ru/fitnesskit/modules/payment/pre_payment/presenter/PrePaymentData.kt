/*
 * Carries everything the pre-payment screen needs about one purchase. It is passed to
 * PrePaymentFragment as a Parcelable in the fragment arguments.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.payment.OperationType

/**
 * @property items further lines shown under the item name
 */
class PrePaymentData(
    val operationType: OperationType,
    val itemName: String,
    val description: String,
    val serviceId: String,
    val price: Float,
    val sellerId: String,
    val isMembership: Boolean,
    val isRecurrent: Boolean,
    val orderId: String,
    var orderParameters: String = "",
    val items: List<String> = emptyList()
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly, because a Parcel has no field
     * names; a new field has to be added at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Stored by name, so valueOf in createFromParcel throws if a constant is renamed
            // between writing and reading.
            writeString(operationType.name)
            writeString(itemName)
            writeString(description)
            writeString(serviceId)
            writeFloat(price)
            writeString(sellerId)
            // Booleans are written as 1 or 0 and read back as "not equal to zero".
            writeInt(if (isMembership) 1 else 0)
            writeInt(if (isRecurrent) 1 else 0)
            writeString(orderId)
            writeString(orderParameters)
            writeStringList(items)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrePaymentData> {
        override fun createFromParcel(parcel: Parcel): PrePaymentData = PrePaymentData(
            OperationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<PrePaymentData?> = arrayOfNulls(size)
    }
}
