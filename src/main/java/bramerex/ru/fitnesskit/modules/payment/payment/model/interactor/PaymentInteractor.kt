/*
 * Requests the payment form for one order and the selected club. PaymentPresenterImpl calls
 * requestClub before requestData.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

interface PaymentInteractor {
    fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String
    )

    fun requestClub()
}
