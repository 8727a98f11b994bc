/*
 * Actions from the pre-payment screen: card payment, choosing and confirming a deposit payment,
 * and data loading.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

interface PrePaymentPresenter {
    fun cardPayClicked()
    fun payByDepositClicked()
    fun depositForPaySelected(depositId: String)
    fun requestData()
    fun payDepositButtonClicked()
}
