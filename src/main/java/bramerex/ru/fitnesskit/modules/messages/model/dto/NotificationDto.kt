/*
 * Gson shape of one server notification. Every field is nullable, and the body text arrives under
 * description.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("is_read") val isRead: Boolean?
)
