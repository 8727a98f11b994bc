/*
 * Gson shape of an employee from the backend, with each field bound to its JSON key. Every field
 * is nullable because Gson leaves absent keys null and bypasses Kotlin null checks. An employee
 * can carry several department entries.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

data class CoachDto(
    @SerializedName("employee_id") val employeeId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("working_hours") val workingHours: String?,
    @SerializedName("departments") val departments: List<DepartmentDto>?
)
