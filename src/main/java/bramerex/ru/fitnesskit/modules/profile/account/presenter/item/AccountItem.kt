package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/**
 * A row of the account screen; [action] says what a tap opens, [id] names the deposit or membership.
 */
class AccountItem(
    title: String,
    value: String,
    val action: Action,
    val id: String = ""
) : TitleValueItem(title = title, value = value) {

    enum class Action { PROFILE, DEPOSIT, MEMBERSHIP, SERVICES, DEBTS, FAMILY, HISTORY, EXIT }
}
