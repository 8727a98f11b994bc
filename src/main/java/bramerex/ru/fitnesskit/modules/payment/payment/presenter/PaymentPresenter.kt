/*
 * Screen actions that PaymentFragment forwards: loading data and tapping the oferta text.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

interface PaymentPresenter {
    fun requestData()
    fun ofertaClicked()
}
