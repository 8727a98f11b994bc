package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

/**
 * @property amount signed and formatted, e.g. "+500 ₽"
 */
class TransactionItem(
    val title: String,
    val amount: String,
    val time: String
)
