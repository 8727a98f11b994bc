/*
 * Gson shape of a product as the server sends it. Every field is nullable because Gson leaves
 * absent keys null. old_price is a float here but a string in ProductData, so mapping must convert
 * it and fill defaults.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.dto

import com.google.gson.annotations.SerializedName

class ProductDto(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("need_verification") var needVerification: Boolean?,
    @SerializedName("category") var category: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("duration") var duration: String?,
    @SerializedName("old_price") var oldPrice: Float?,
    @SerializedName("price") var price: Float?,
    @SerializedName("is_membership") var isMembership: Boolean?,
    @SerializedName("is_recurrent") var isRecurrent: Boolean?,
    @SerializedName("is_promotion") var isPromotion: Boolean?,
    @SerializedName("employees") var employees: List<String>?
)
