/*
 * Handles navigation for the gift screen: its single action switches to a prepayment screen built
 * from the given purchase data.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router

import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment

class ServiceGiftRouterImpl(fragment: Fragment, fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator, fragment), ServiceGiftRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        // The gift details reach prepayment only through orderParameters, which the presenter
        // fills before calling this.
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
