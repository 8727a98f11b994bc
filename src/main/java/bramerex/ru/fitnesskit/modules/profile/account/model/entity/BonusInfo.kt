/*
 * Bonus programme data for display, with text fields and a numeric purchase total.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

data class BonusInfo(
    val balance: String,
    val currentStatus: String,
    val discount: String,
    val nextMonthStatus: String,
    val purchases: Float,
    val statuses: List<StatusBonusInfo>
)
