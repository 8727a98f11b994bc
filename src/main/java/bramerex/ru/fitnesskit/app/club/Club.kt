/*
 * A club parsed by Gson; fields absent from the JSON keep their defaults.
 */
package bramerex.ru.fitnesskit.app.club

import com.google.gson.annotations.SerializedName

data class Club(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("oferta_url") val ofertaUrl: String? = null
)
