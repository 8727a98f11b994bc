/*
 * Account screen actions: loading the profile, tapping a row, and tapping bonus info.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem

interface AccountPresenter {
    fun requestProfile()
    fun itemClicked(item: AccountItem)
    fun bonusInfoClicked()
}
