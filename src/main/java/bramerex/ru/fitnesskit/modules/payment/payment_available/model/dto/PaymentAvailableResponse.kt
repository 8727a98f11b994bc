/*
 * Server reply saying whether payment is available; the available field may be missing.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto

class PaymentAvailableResponse(var available: Boolean?)
