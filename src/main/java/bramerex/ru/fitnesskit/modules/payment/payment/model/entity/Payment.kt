/*
 * Holds one payment order and makes it Parcelable so it can be passed through Android Bundles or
 * Intents; writeToParcel and CREATOR.createFromParcel must use exactly the same field order and
 * types.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.entity

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.payment.OperationType

class Payment(
    val operationType: OperationType,
    val serviceId: String,
    val depositId: String,
    val price: Float,
    val sellerId: String,
    val isRecurrent: Boolean,
    val orderId: String,
    val orderParameters: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The enum travels as its name, which OperationType.valueOf turns back into the
            // constant on reading.
            writeString(operationType.name)
            writeString(serviceId)
            writeString(depositId)
            writeFloat(price)
            writeString(sellerId)
            // Stored as 1 or 0; the reader treats any non-zero Int as true.
            writeInt(if (isRecurrent) 1 else 0)
            writeString(orderId)
            writeString(orderParameters)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Payment> {
        /**
         * Reads in the same order writeToParcel writes. Each string is forced non-null with !!, so
         * a null string throws NullPointerException, and a name with no matching constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): Payment = Payment(
            OperationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
    }
}
