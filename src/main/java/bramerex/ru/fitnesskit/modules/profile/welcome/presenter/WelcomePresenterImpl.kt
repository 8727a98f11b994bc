/*
 * Has no view or state; continue only asks the router to open the pending module.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.presenter

import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouter

class WelcomePresenterImpl(
    private val router: WelcomeRouter
) : WelcomePresenter {

    override fun continueBtnClicked() {
        router.openPendingModule()
    }
}
