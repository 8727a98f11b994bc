/*
 * Retrofit call that POSTs a push token, device id and club id as JSON, completing without a
 * response body.
 */
package bramerex.ru.fitnesskit.fcm

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmApiService {
    @POST("push/token/")
    fun sendToken(@Body body: PushTokenDto): Completable
}

class PushTokenDto(
    @SerializedName("token") val token: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("club_id") val clubId: Int
)
