/*
 * Navigation from pre-payment to the payment screen, carrying a Payment.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment

interface PrePaymentRouter {
    fun openPayment(payment: Payment)
}
