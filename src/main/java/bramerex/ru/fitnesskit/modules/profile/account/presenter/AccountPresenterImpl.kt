/*
 * Runs the account screen. requestProfile shows the progress bar and asks the interactor for the
 * profile. The AccountData that comes back is kept and turned into a bonus info item and screen
 * rows, which are then shown. Taps on rows are routed by the row's action using the kept data, and
 * tapping bonus info opens the kept item.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem.Action
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountView

class AccountPresenterImpl(
    interactor: AccountInteractor,
    private val userDataProfileMapper: UserDataProfileMapper,
    private val router: AccountRouter
) : BasePresenter<AccountView, AccountInteractor>(interactor), AccountPresenter,
    AccountInteractorOutput {

    /**
     * Null until the first receiveAccountData arrives; row taps before then are ignored.
     */
    private var data: AccountData? = null
    /**
     * Built from the same data. It is null when the mapper gives no bonus info, and then
     * bonusInfoClicked does nothing.
     */
    private var bonusInfoItem: BonusInfoItem? = null

    override fun requestProfile() {
        view?.showProgressBar()
        interactor.requestProfile()
    }

    override fun receiveAccountData(data: AccountData) {
        this.data = data
        bonusInfoItem = userDataProfileMapper.getBonusInfoItem(data)
        view?.hideProgressBar()
        view?.showBonusInfo(bonusInfoItem)
        view?.showData(userDataProfileMapper.map(data))
    }

    override fun bonusInfoClicked() {
        bonusInfoItem?.let(router::openBonusInfo)
    }

    /**
     * The old design opens one deposit or membership; the newer one opens the carousel of all of
     * them, with the bonus deposit last.
     */
    override fun itemClicked(item: AccountItem) {
        val data = data ?: return
        val oldDesign = Settings.DESIGN == TypeDesign.OLD
        when (item.action) {
            Action.PROFILE -> router.openChangeProfile()
            // A deposit id that is not in the data opens nothing.
            Action.DEPOSIT -> data.deposits.find { it.id == item.id }?.let {
                if (oldDesign)
                    router.openDepositDetails(it.id, it.name, it.balance.toString(), it.bonus)
                else
                    router.openDepositDetails2(data.deposits.sortedBy { deposit -> deposit.bonus }, it.bonus)
            }
            Action.MEMBERSHIP ->
                if (oldDesign) router.openMembership(item.id) else router.openMembership2(data.memberships)
            Action.SERVICES -> router.openPurchasedServices(data.services)
            Action.DEBTS -> router.openDebtsFragment()
            Action.FAMILY -> router.openMyFamily()
            Action.HISTORY -> router.openHistory()
            Action.EXIT -> {
                // The screen goes back right after exit is called; nothing here waits for a
                // result.
                interactor.exit()
                view?.back()
            }
        }
    }
}
