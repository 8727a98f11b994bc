/*
 * A Parcelable tree of a category name, its child categories and its products, so a category can
 * be handed between screens.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

class CategoryData(
    val category: String,
    val childCategories: List<CategoryData> = emptyList(),
    val products: List<ProductData> = emptyList(),
) : Parcelable {
    constructor(): this("")

    /**
     * Writes each list as a count followed by its items. createFromParcel reads them back in
     * exactly this order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeInt(childCategories.size)
        childCategories.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            // Child categories are read by recursing into CREATOR, which rebuilds the tree to the
            // same depth. A null name fails the !! check.
            return CategoryData(
                parcel.readString()!!,
                List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ProductData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
