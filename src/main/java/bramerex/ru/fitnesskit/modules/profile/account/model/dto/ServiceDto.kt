/*
 * One service with a count and a duration, as parsed from the server; end_date maps to endDate,
 * and every field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

class ServiceDto(
    val id: String?,
    val name: String?,
    val status: String?,
    val count: Int?,
    val duration: Int?,
    @SerializedName("end_date") val endDate: Date?
)
