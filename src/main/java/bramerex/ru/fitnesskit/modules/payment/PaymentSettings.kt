/*
 * Global payment switches and the currency and bonus symbols, kept as mutable vars so other code
 * can change them at runtime.
 */
package bramerex.ru.fitnesskit.modules.payment

object PaymentSettings {

    var CURRENCY_SYMBOL: String = "₽"
    var BONUS_SYMBOL: String = "Б"
    var ALLOW_RECURRENTS: Boolean = true
    var IS_GOODS_PAYMENT_AVAILABLE: Boolean = true
    var MARKETING_PROMOTIONS: Boolean = false
    var PRICE_TYPES: Boolean = false
    var HIDE_DEPOSIT_BALANCE: Boolean = false
    var ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT: Boolean = false

}
