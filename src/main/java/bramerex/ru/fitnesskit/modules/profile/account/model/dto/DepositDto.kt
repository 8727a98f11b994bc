/*
 * One deposit as parsed from the server; every field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

class DepositDto(
    val id: String?,
    val name: String?,
    val balance: Float?,
    val bonus: Boolean?
)
