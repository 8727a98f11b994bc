/*
 * Routes account-screen requests by building the target fragment and handing it to the navigator
 * exposed by the wrapped BaseView. Most methods pass their arguments straight into a fragment
 * factory such as newInstance and then call changeFragment. openChangeProfile and openMoreFragment
 * use dedicated navigator methods instead. The router keeps no state beyond that view reference,
 * so each call stands on its own.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

/**
 * fragment is used only for its fragmentNavigator, which is read again on every call.
 */
class AccountRouterImpl(val fragment: BaseView) : AccountRouter {

    override fun openChangeProfile() {
        fragment.fragmentNavigator.navigateToChangeProfile("")
    }

    override fun openMembership(id: String) {
        fragment.fragmentNavigator.changeFragment(MembershipDetailsFragment.newInstance(id))
    }

    override fun openPurchasedServices(services: List<Service>) {
        fragment.fragmentNavigator.changeFragment(
            PurchasedServicesFragment.newInstance(
                services
            )
        )
    }

    override fun openMembership2(memberships: List<Membership>) {
        fragment.fragmentNavigator.changeFragment(
            MembershipDetailsFragment2.newInstance(
                memberships
            )
        )
    }

    override fun openHistory() {
        // The history, debts and family screens take no arguments, so they are built directly with
        // their constructors.
        fragment.fragmentNavigator.changeFragment(TrainingHistoryFragment())
    }

    override fun openDepositDetails(
        id: String,
        name: String,
        balance: String,
        bonus: Boolean
    ) {
        fragment.fragmentNavigator.changeFragment(
            DepositFragment.newInstance(
                id,
                name,
                balance,
                bonus
            )
        )
    }

    /**
     * Hands the whole deposit list and the bonus flag to the fragment factory, unlike
     * openDepositDetails, which passes one deposit's id, name and balance.
     */
    override fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean) {
        fragment.fragmentNavigator.changeFragment(
            DepositFragment2.newInstance(
                deposits,
                isBonusDeposit
            )
        )
    }

    override fun openMoreFragment() {
        fragment.fragmentNavigator.navigateToMore()
    }

    override fun openDebtsFragment() {
        fragment.fragmentNavigator.changeFragment(DebtsFragment())
    }

    /**
     * The Parcelable BonusInfoItem is passed unchanged to the loyalty fragment factory.
     */
    override fun openBonusInfo(item: BonusInfoItem) {
        fragment.fragmentNavigator.changeFragment(
            LoyaltyFragment.newInstance(item)
        )
    }

    override fun openMyFamily() {
        fragment.fragmentNavigator.changeFragment(MyFamilyFragment())
    }
}
