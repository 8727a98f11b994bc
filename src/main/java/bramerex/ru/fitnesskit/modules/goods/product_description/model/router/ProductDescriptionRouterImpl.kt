/*
 * Turns navigation requests from the product description presenter into fragment transitions. Each
 * destination is built through its fragment's newInstance factory from the payment data, or the
 * product and employee list, that the presenter passes in. The result is handed to
 * fragmentNavigator, which is inherited from BaseRouterImpl along with the host fragment, so every
 * transition goes through that one navigator.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment

/**
 * The constructor parameters are not properties; the methods below reach fragmentNavigator through
 * the base class, which receives the navigator first and the fragment second.
 */
class ProductDescriptionRouterImpl(
        fragment: Fragment,
        fragmentNavigator: FragmentNavigator
) : BaseRouterImpl(fragmentNavigator, fragment), ProductDescriptionRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        val fragment = PrePaymentFragment.newInstance(prePaymentData)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openPayment(id: String, amount: Float) {
    }

    override fun openVerification(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(VerificationPhotoFragment.newInstance(prePaymentData))
    }

    /**
     * The presenter passes an empty list here when it has no loaded employees for the product, so
     * SelectEmployeeFragment must cope with an empty list.
     */
    override fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>) {
        fragmentNavigator.changeFragment(SelectEmployeeFragment.newInstance(product, employees))
    }

    override fun openServiceGift(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(ServiceGiftFragment.newInstance(prePaymentData))
    }

}
