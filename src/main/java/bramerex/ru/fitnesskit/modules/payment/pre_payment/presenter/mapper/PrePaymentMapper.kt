/*
 * Turns the price, item name and extra lines into screen rows.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

interface PrePaymentMapper {
    fun map(price: String, itemName: String, items: List<String>): List<Any>
}
