/*
 * Hands opening the pending module to the navigator of the view it was built with.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.router

import bramerex.ru.fitnesskit.base.BaseView

class WelcomeRouterImpl(
    private val fragment: BaseView
) : WelcomeRouter {

    override fun openPendingModule() {
        fragment.fragmentNavigator.openPendingModule()
    }
}
