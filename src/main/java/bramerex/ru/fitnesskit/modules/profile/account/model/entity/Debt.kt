package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

/**
 * An unpaid document of the user.
 */
class Debt(
    val documentId: String,
    val cost: Float,
    val type: String,
    val date: Date
)
