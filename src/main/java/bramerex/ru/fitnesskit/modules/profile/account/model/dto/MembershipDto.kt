/*
 * One membership as parsed from the server; end_date maps to endDate, and every field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

class MembershipDto(
    val id: String?,
    val name: String?,
    val status: String?,
    @SerializedName("end_date") val endDate: Date?
)
