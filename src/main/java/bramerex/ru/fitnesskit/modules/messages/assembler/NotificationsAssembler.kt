/*
 * Wires up the notifications screen. It takes the database and token manager from the app
 * component, builds the interactor and router, and hands the view its presenter, so it must run
 * once the fragment has a context.
 */
package bramerex.ru.fitnesskit.modules.messages.assembler

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenterImpl
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouterImpl
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment

class NotificationsAssembler {
    fun assemble(view: NotificationsFragment) {
        // Without an attached context nothing is wired and the view gets no presenter.
        val context = view.context ?: return
        val appComponent = FitnessKitApp.components(context).appComponent()
        val interactor = NotificationsInteractorImpl(appComponent.db(), appComponent.fcmTokenManager(), NotificationMapperImpl())
        val router = NotificationRouterImpl(view.fragmentNavigator)
        view.setPresenter(NotificationsPresenterImpl(view, interactor, router))
    }
}
