/*
 * Replaces the shown fragment through the given view's fragmentNavigator, passing the purchase on
 * to either the passport step or the pre-payment screen.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment

class VerificationRouterImpl(private val view: BaseView) {

    fun openPassport(prePaymentData: PrePaymentData) {
        // The same PrePaymentData moves from step to step inside fragment arguments.
        view.fragmentNavigator.changeFragment(VerificationPassportFragment.newInstance(prePaymentData))
    }

    fun openPrePayment(prePaymentData: PrePaymentData) {
        view.fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
