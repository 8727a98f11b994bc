/*
 * Holds the payment form link from the server's reply; the link may be null.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

class PaymentFormResponse(var link: String?)
