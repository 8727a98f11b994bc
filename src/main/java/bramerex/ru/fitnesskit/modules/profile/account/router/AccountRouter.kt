/*
 * Declares the navigation actions the account screen can ask for, from profile editing to deposit,
 * membership, service, family and bonus details.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

interface AccountRouter {
    fun openChangeProfile()
    fun openMembership(id: String)
    fun openHistory()
    fun openDepositDetails(
        id: String,
        name: String,
        balance: String,
        bonus: Boolean
    )

    fun openMoreFragment()
    fun openDebtsFragment()
    fun openBonusInfo(item: BonusInfoItem)
    fun openMyFamily()

    fun openPurchasedServices(services: List<Service>)
    fun openMembership2(memberships: List<Membership>)
    /**
     * Callers that hold this interface type get false for isBonusDeposit by default.
     * Implementations inherit that default and cannot redeclare it.
     */
    fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean = false)
}
