/*
 * Realm entity for a stored category tree, mirroring CategoryDto but with a non-null name that
 * defaults to empty; it is marked deprecated.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.Product

@Deprecated("The idea is to use request caches")
open class Category : RealmObject() {
    var category: String = ""
    @SerializedName("child_categories") var childCategories: RealmList<Category>? = null
    var products: RealmList<Product>? = null
}
