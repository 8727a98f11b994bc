/*
 * Opens the SMS login screens through the navigator of the given view. Each screen is built
 * directly with its constructor arguments.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class SmsLoginRouterImpl(
    private val fragment: BaseView
) : SmsLoginRouter {

    override fun openSmsInput(phone: String) {
        // The normalized phone is passed to the code screen so that the code can be confirmed
        // against the same number.
        fragment.fragmentNavigator.changeFragment(SmsInputFragment(phone))
    }

    override fun openWelcome(fullName: String, photo: String) {
        fragment.fragmentNavigator.changeFragment(WelcomeFragment(fullName, photo))
    }
}
