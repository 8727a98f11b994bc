/*
 * Gson model of the confirm-code answer. Every field is nullable, and the interactor turns nulls
 * into empty strings.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.model.dto

import com.google.gson.annotations.SerializedName

data class SmsLoginResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
