/*
 * View with one extra call to redraw its notifications.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import bramerex.ru.fitnesskit.base.BaseView

interface NotificationsView : BaseView {
    fun updateView()
}
