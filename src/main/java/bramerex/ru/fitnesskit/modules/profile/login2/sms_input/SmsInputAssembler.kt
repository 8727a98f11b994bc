/*
 * Builds the code input screen's presenter from the same kind of SMS login interactor and router
 * used on the phone screen. The interactor's confirmCode saves the user, and the router can open
 * the welcome screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.login2.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLoginRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class SmsInputAssembler {
    fun assemble(view: SmsInputFragment) {
        val context = view.requireContext()
        val appComponent = FitnessKitApp.components(context).appComponent()
        val interactor = SmsLoginInteractorImpl(appComponent.db(), CookieManager(context), appComponent.userManager())
        // A new interactor and a new router are built for this screen; nothing is shared with the
        // phone-entry screen except the app components.
        view.setPresenter(SmsInputPresenterImpl(interactor, SmsLoginRouterImpl(view), view))
    }
}
