/*
 * Product model with a non-null default for every field, passed as a Parcelable. writeToParcel and
 * the CREATOR write and read the same thirteen fields. Booleans travel as ints, 1 for true and 0
 * for false.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.entity

import android.os.Parcel
import android.os.Parcelable

class ProductData(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val needVerification: Boolean = false,
    val category: String = "",
    val icon: String = "",
    val duration: String = "",
    val oldPrice: String = "",
    val price: Float = 0f,
    val isMembership: Boolean = false,
    val isRecurrent: Boolean = false,
    val isPromotion: Boolean = false,
    val employees: List<String> = emptyList()
) : Parcelable {

    /**
     * This is an alias of icon, not a stored field, so it is not written to the parcel.
     */
    val imageUrl: String get() = icon

    /**
     * Written inline inside a CategoryData parcel, so createFromParcel reads exactly these fields in
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (needVerification) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(icon)
        parcel.writeString(duration)
        // oldPrice is already a string here, unlike the float price.
        parcel.writeString(oldPrice)
        parcel.writeFloat(price)
        parcel.writeInt(if (isMembership) 1 else 0)
        parcel.writeInt(if (isRecurrent) 1 else 0)
        parcel.writeInt(if (isPromotion) 1 else 0)
        parcel.writeStringList(employees)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductData> {
        /**
         * Each !! throws on a null string. Because the constructor fields are non-null,
         * writeToParcel never writes one.
         */
        override fun createFromParcel(parcel: Parcel): ProductData = ProductData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
    }
}
