/*
 * Wires the welcome screen: the fragment serves as the router's view, and the presenter holds only
 * that router.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome

import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class WelcomeAssembler {
    fun assemble(view: WelcomeFragment) {
        view.setPresenter(WelcomePresenterImpl(WelcomeRouterImpl(view)))
    }
}
