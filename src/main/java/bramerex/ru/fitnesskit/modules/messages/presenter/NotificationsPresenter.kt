/*
 * Presenter that holds the notifications by index for a list, loads them, and handles taps.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationsPresenter {
    fun getMessagesCount(): Int
    fun getNotification(index: Int): Notification
    fun requestNotifications()
    fun notificationClicked(index: Int)
}
