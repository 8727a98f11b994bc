/*
 * Actions from the deposit screen: load one deposit's transactions, or start a refill.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface DepositPresenter2 {
    fun requestDepositDetails(deposit: Deposit)
    fun refillDepositClicked(id: String)
}
