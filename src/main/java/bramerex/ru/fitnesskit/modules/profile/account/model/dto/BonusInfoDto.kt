/*
 * Bonus program data as parsed by Gson. snake_case keys are mapped through SerializedName, and
 * every field is nullable because any key may be absent.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo
import com.google.gson.annotations.SerializedName

class BonusInfoDto(
    val balance: Float?,
    @SerializedName("current_status") val currentStatus: String?,
    @SerializedName("next_month_status") val nextMonthStatus: String?,
    val discount: String?,
    val purchases: Float?,
    val statuses: List<StatusBonusInfo>?
)
