/*
 * Holds the latest notification list from the interactor and serves the view's count and index
 * lookups from it. Each emission replaces the list and refreshes the view on the main thread. A
 * click marks an unread item read on the shared entity, asks the interactor to record it,
 * refreshes the view, then opens the detail screen.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouter
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsView

class NotificationsPresenterImpl (
        view: NotificationsView,
        private val interactor: NotificationsInteractor,
        private val router: NotificationRouter) : BasePresenter2<NotificationsView>(view), NotificationsPresenter {

    /**
     * Starts empty, so the count is 0 until the first emission arrives.
     */
    private var notifications: List<Notification> = listOf()

    override fun getMessagesCount(): Int {
        return notifications.size
    }

    override fun getNotification(index: Int): Notification {
        // The index must lie in 0 until getMessagesCount(), otherwise the list lookup throws.
        return notifications[index]
    }

    override fun requestNotifications() {
        this.interactor.requestNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            this.notifications = it
                            view?.hideProgressBar()
                            view?.updateView()
                            },
                        onError = { ErrorHandler().handle(it) })
    }

    override fun notificationClicked(index: Int) {
        val notification: Notification = this.notifications[index]

        if (!notification.isRead) {
            // This mutates the same object held in the list, so the redraw shows it as read
            // without a reload; the unread check means repeat clicks send no extra requests.
            notification.isRead = true
            interactor.setNotificationRead(notification)
            view?.updateView()
        }

        // Navigation happens whether or not the item was already read.
        router.openNotificationDescription(notification)
    }
}
