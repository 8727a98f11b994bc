/*
 * Carries club settings that Gson deserializes from snake_case JSON keys; all five fields are
 * nullable, so absent keys surface as null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class ClubSettingsData(
    @SerializedName("id") val id: Int?,
    @SerializedName("personal_data_agreement") val personalDataAgreement: String?,
    @SerializedName("recurrents_user_agreement") val recurrentsUserAgreement: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("icon") val icon: String?
)
