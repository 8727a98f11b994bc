/*
 * Data source for the pre-payment screen: the selected club, the member's deposits, and paying
 * from a deposit.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PrePaymentInteractor {
    val club: ClubData

    fun requestDeposits()

    fun payFromDeposit(
        serviceId: String,
        price: Float,
        sellerId: String,
        depositId: String,
        debt: Boolean,
        orderId: String,
        orderParameters: String
    )
}
