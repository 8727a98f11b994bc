/*
 * Gson form of one material; every field may be null, and JSON file becomes fileUrl.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("file")
    val fileUrl: String?,
    @SerializedName("category")
    val category: String?
)
