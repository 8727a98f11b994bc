/*
 * Routes the payment screen's navigation by asking PaymentFragment to open the given URL.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.router

import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class PaymentRouterImpl(private val view: PaymentFragment) : PaymentRouter {

    override fun openOferta(url: String) {
        view.openUrl(url)
    }
}
