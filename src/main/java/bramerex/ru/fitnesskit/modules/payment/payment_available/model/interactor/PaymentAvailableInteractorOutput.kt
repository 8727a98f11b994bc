/*
 * Callbacks for the availability check: a true or false answer, or a failure.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractorOutput {
    fun paymentAvailableReceived(available: Boolean)
    fun paymentAvailableError()
}
