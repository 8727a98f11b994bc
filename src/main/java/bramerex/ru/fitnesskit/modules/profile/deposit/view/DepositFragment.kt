package bramerex.ru.fitnesskit.modules.profile.deposit.view

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * One deposit opens in DepositFragment2 as a single bill.
 */
object DepositFragment {
    fun newInstance(id: String, name: String, balance: String, bonus: Boolean): Fragment =
        DepositFragment2.newInstance(listOf(Deposit(id, name, balance.toFloatOrNull() ?: 0f, bonus)), bonus)
}
