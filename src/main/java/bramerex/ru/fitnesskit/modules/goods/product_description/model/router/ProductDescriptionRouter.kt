/*
 * Navigation out of the product description: payment setup or direct payment, verification,
 * choosing an employee, buying as a gift, and SMS login. Three of these steps carry
 * PrePaymentData, while direct payment needs only an id and an amount.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)
    fun openPayment(id: String, amount: Float)
    fun openVerification(prePaymentData: PrePaymentData)
    fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>)
    fun openServiceGift(prePaymentData: PrePaymentData)
    fun openSmsLogin()
}
