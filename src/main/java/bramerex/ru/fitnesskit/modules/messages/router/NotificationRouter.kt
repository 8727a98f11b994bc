/*
 * Opens the detail screen for one notification.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationRouter {
    fun openNotificationDescription(notification: Notification)
}
