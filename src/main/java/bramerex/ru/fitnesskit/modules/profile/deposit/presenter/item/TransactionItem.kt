package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

/**
 * @property amount signed and formatted, e.g. "+500 ₽"
 * @property income true for a refill, false for a charge
 */
class TransactionItem(
    val title: String,
    val amount: String,
    val time: String,
    val income: Boolean
)
