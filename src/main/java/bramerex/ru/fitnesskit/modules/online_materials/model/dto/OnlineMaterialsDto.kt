/*
 * Gson shape of the materials reply, holding an optional list.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialsDto(
    @SerializedName("materials")
    val materials: List<OnlineMaterialDto>?
)
