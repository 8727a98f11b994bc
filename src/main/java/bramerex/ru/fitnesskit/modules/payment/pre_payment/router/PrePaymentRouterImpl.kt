/*
 * Opens the payment screen by handing a new PaymentFragment that carries the payment to the given
 * view's fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class PrePaymentRouterImpl(val fragment: BaseView) : PrePaymentRouter {

    override fun openPayment(payment: Payment) {
        fragment.fragmentNavigator.changeFragment(PaymentFragment.newInstance(payment))
    }
}
