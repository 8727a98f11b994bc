/*
 * The payment presenter's view: it supplies the Payment and shows the form URL and the oferta
 * text.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment

interface PaymentView : BaseView {
    val payment: Payment?
    fun showPaymentForm(url: String)
    fun showOferta(text: String)
}
