/*
 * Gson shape of a category tree node: a name, nested child categories and products, all nullable
 * because missing JSON keys stay null.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto

import com.google.gson.annotations.SerializedName

import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto

class CategoryDto(
    @SerializedName("category") var category: String?,
    @SerializedName("child_categories") var childCategories: MutableList<CategoryDto>?,
    @SerializedName("products") var products: MutableList<ProductDto>?
) {}
