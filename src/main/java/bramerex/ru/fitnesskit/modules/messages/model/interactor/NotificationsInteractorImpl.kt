/*
 * Supplies notification lists by combining a local database read with a backend fetch. The fetched
 * list is mapped, sorted newest first and written to the database, replacing the stored rows,
 * before it reaches subscribers. Both paths open and close the same DB instance, on different
 * RxJava schedulers. Marking a notification read updates the database first, then reports it to
 * the backend without waiting for a reply.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.backend.NotificationsApiService
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter
import java.util.Collections

class NotificationsInteractorImpl (
        private val db: DB,
        private val fcmTokenManager: FcmTokenManager,
        private val mapper: NotificationMapper) : NotificationsInteractor {

    override fun requestNotifications(): Observable<List<Notification>> {
        val networkObservable = this.loadNotificationsFromBackend()
        // Both sources are subscribed at once, so callers can get two lists in whichever order
        // they finish; an error from either ends the merged stream.
        return Observable.merge(loadNotificationsFromDatabase(), networkObservable);
    }

    private fun loadNotificationsFromDatabase(): Observable<List<Notification>> {
        // The emitted mapper is ignored; just() only defers the database work until subscription
        // so that it runs on the single scheduler.
        return Observable.just(mapper)
                .subscribeOn(Schedulers.single())
                .map {
                    db.init()
                    val dbModels = db.getObjects(NotificationModel::class.java)
                    val notifications = mapper.mapDbModel(dbModels)
                    db.close()
                    notifications
                }
    }

    private fun loadNotificationsFromBackend(): Observable<List<Notification>> {
        val notificationsApiService: NotificationsApiService = ServiceFactory.getNotificationsApiService()

        return notificationsApiService.getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()))
                .subscribeOn(Schedulers.newThread())
                .map { mapper.mapDto(it) }
                .map { sortMessagesDataByDate(it) }
                .doOnNext { persistNotifications(it) }
    }

    private fun persistNotifications(notifications: List<Notification>) {
        val dbNotifications: List<NotificationModel> = notifications.map { notification ->
            NotificationModel(
                    notification.id,
                    notification.title,
                    notification.description,
                    notification.date?.let { SimpleDateTimeSecondsFormatter.format(it) } ?: "",
                    notification.isRead)
        }

        this.db.init()
        // Clearing before saving makes the stored set mirror the latest response, so notifications
        // the backend no longer returns are dropped.
        this.db.removeAll(NotificationModel::class.java)
        this.db.saveObjects(dbNotifications)
        this.db.close();
    }

    private fun sortMessagesDataByDate(notifications: List<Notification>): List<Notification> {
        // newest notifications first
        Collections.sort(notifications, compareByDescending<Notification> { it.date });
        return notifications;
    }

    override fun setNotificationRead(notification: Notification) {
        // The local flag is set before the request, so it stays changed even if the backend call
        // fails.
        db.setNotificationRead(notification.id)

        val notificationsApiService: NotificationsApiService = ServiceFactory.getNotificationsApiService()

        notificationsApiService.readNotification(ReadNotificationDto(notification.id, fcmTokenManager.getDeviceId()))
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        onNext = {},
                        onError = { ErrorHandler().handle(it) })
    }
}
