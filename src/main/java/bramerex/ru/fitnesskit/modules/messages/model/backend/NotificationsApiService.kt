/*
 * Retrofit calls that fetch a device's notifications and mark one as read. Both are POSTs carrying
 * the device id in the body, and the reply to the read call is left as a raw body.
 */
package bramerex.ru.fitnesskit.modules.messages.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto

interface NotificationsApiService {
    @POST("notifications/")
    fun getNotifications(@Body body: DeviceIdDto): Observable<List<NotificationDto>>

    @POST("notifications/read/")
    fun readNotification(@Body body: ReadNotificationDto): Observable<ResponseBody>
}
