/*
 * Opens the full view of a notification, choosing the screen by the design setting:
 * NotificationDescriptionFragment when Settings.DESIGN is TypeDesign.SURGUT, and
 * MessageFullFragment otherwise. Both screens get the notification through their newInstance
 * argument bundle.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.view.MessageFullFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment

class NotificationRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), NotificationRouter {
    override fun openNotificationDescription(notification: Notification) {
        // Every design value other than SURGUT, not just one particular alternative, falls through
        // to MessageFullFragment.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            fragmentNavigator
                    .changeFragment(
                            NotificationDescriptionFragment.newInstance(notification)
                    )
        } else {
            fragmentNavigator.changeFragment(MessageFullFragment.newInstance(notification))
        }
    }


}
