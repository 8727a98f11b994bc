/*
 * Gson shape of one family member. Every field is nullable, and each key is named explicitly
 * through SerializedName.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.dto

import com.google.gson.annotations.SerializedName

data class MyFamilyUserDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("crm_id")
    val crmId: String?,
    @SerializedName("token")
    val token: String?
)
