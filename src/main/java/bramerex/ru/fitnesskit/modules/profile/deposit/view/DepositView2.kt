/*
 * Calls the deposit presenter makes on its screen: deposit cards, transaction rows, a loading
 * placeholder and clearing of the old rows.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface DepositView2 : BaseView {
    fun showDeposits(data: List<Deposit>)
    fun showDepositDetails(data: List<Any>)
    fun showTransactionsPlaceholder()
    fun hideTransactionsPlaceholder()
    fun clearTransactionAdapter()
}
