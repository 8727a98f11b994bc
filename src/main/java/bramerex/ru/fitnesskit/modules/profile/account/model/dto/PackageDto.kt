/*
 * One package with a count, as parsed from the server; end_date maps to endDate, and every field
 * may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

class PackageDto(
    val id: String?,
    val name: String?,
    val status: String?,
    val count: Int?,
    @SerializedName("end_date") val endDate: Date?
)
