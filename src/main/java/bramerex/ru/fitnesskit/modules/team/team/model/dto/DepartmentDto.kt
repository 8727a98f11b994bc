/*
 * Gson shape of one department entry: a nullable name and a nullable position.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

data class DepartmentDto(
    @SerializedName("name") val name: String?,
    @SerializedName("position") val position: String?
)
