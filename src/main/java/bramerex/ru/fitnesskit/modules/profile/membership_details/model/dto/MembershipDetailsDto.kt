/*
 * Gson shape of a membership details response. Every field is nullable, so a missing key arrives
 * as null, and the snake_case keys are mapped through SerializedName.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.dto

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.ServiceDto
import com.google.gson.annotations.SerializedName
import java.util.Date

class MembershipDetailsDto(
    val id: String?,
    val name: String?,
    val status: String?,
    @SerializedName("end_date") val endDate: Date?,
    @SerializedName("total_visits") val totalVisits: Int?,
    @SerializedName("visits_balance") val visitsBalance: Int?,
    @SerializedName("freeze_days") val freezeDays: Int?,
    val services: List<ServiceDto>?
)
