/*
 * Gson shape of the categories reply: an optional list of categories, each with an optional name.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialCategoriesDto(
    @SerializedName("categories")
    val categories: List<OnlineMaterialCategoryDto>?
)

data class OnlineMaterialCategoryDto(
    @SerializedName("name")
    val name: String?
)
