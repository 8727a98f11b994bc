/*
 * Sends the picked coach's purchase of the product to pre-payment as a goods operation.
 */
package bramerex.ru.fitnesskit.modules.select_employee.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter

/**
 * The picked coach sells the product, at their own price when they have one.
 */
class SelectEmployeeRouterImpl(
    private val view: BaseView,
    private val product: ProductData,
    private val employees: List<EmployeeService>
) : TeamRouter {

    override fun showCoach(item: CoachData) {
        // The seller price is a string parsed to Float. A missing seller, an empty price or
        // unparsable text such as 1,500 falls back to product.price. For example, 1500 gives
        // 1500.0.
        val price = employees.find { it.employeeId == item.coachId }?.price?.toFloatOrNull() ?: product.price
        val prePaymentData = PrePaymentData(
            OperationType.GOODS,
            product.name,
            product.description,
            product.id,
            price,
            item.coachId,
            product.isMembership,
            product.isRecurrent,
            ""
        )
        // The pre-payment screen replaces this one through the view's fragment navigator.
        view.fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
