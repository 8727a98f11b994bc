/*
 * Loads the notification list as an observable and marks one notification as read.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationsInteractor {
    fun requestNotifications(): Observable<List<Notification>>
    fun setNotificationRead(notification: Notification)
}
