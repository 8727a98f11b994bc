/*
 * Makes the row with the item name and price, followed by one row with an empty value for each
 * extra line.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class PrePaymentMapperImpl : PrePaymentMapper {
    /**
     * Example: price 1000, item Gym and lines Pool and Sauna give the rows Gym 1000, Pool and
     * Sauna; with no extra lines only the price row is returned.
     */
    override fun map(price: String, itemName: String, items: List<String>): List<Any> =
        listOf(TitleValueItem(title = itemName, value = price)) + items.map { TitleValueItem(title = it, value = "") }
}
