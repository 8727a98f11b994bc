package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/**
 * @property doneVisible the deposit chosen to pay from
 */
class DepositItem(
    val name: String,
    val accountName: String,
    val amount: String,
    val id: String,
    val bonus: Boolean
) : TitleValueItem(title = accountName, value = amount) {
    var doneVisible: Boolean = false
}
