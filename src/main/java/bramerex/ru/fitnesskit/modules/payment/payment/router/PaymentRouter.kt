/*
 * Navigation the payment screen needs: opening the oferta link.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.router

interface PaymentRouter {
    fun openOferta(url: String)
}
