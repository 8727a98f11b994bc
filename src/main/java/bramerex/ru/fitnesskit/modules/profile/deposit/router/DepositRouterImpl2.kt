package bramerex.ru.fitnesskit.modules.profile.deposit.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class DepositRouterImpl2(private val fragment: BaseView) : DepositRouter2 {

    /**
     * A refill has no price of its own: the deposit goes as the service and the amount is chosen on
     * the payment form.
     */
    override fun openRefill(depositId: String) {
        fragment.fragmentNavigator.changeFragment(
            PaymentFragment.newInstance(Payment(OperationType.REFILL_DEPOSIT, depositId, depositId, 0f, "", false, ""))
        )
    }
}
