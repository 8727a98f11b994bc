/*
 * Asks the server whether payment is available, reporting to PaymentAvailableInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractor {
    fun isPaymentAvailable()
}
