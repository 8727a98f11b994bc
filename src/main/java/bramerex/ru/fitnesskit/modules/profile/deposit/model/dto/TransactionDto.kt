package bramerex.ru.fitnesskit.modules.profile.deposit.model.dto

import java.util.Date

/**
 * @property amount negative for a charge
 * @property time "HH:mm"
 */
class TransactionDto(
    val name: String?,
    val amount: Float?,
    val date: Date?,
    val time: String?
)
