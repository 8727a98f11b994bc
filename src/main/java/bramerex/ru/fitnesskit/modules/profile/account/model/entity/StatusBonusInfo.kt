/*
 * Holds one bonus status tier, with Gson mapping the snake_case color keys onto the two color
 * properties.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import com.google.gson.annotations.SerializedName

data class StatusBonusInfo(
    val discount: String,
    val name: String,
    val purchases: Float,
    @SerializedName("first_color")
    val firstColor: String,
    @SerializedName("second_color")
    val secondColor: String
)
