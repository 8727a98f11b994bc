/*
 * Builds the phone-entry screen's presenter from an SMS login interactor, a router and the
 * fragment. The interactor works over the app database, a cookie manager and the user manager, and
 * the router is bound to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.login2.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2PresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLoginRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class SmsLogin2Assembler {
    fun assemble(view: SmsLogin2Fragment) {
        // requireContext throws if the fragment is not attached, so assemble has to run after
        // attachment.
        val context = view.requireContext()
        val appComponent = FitnessKitApp.components(context).appComponent()
        val interactor = SmsLoginInteractorImpl(appComponent.db(), CookieManager(context), appComponent.userManager())
        view.setPresenter(SmsLogin2PresenterImpl(interactor, SmsLoginRouterImpl(view), view))
    }
}
