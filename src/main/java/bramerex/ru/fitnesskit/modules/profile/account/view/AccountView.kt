/*
 * Contract the account presenter uses to push mapped rows and the optional bonus card.
 */
package bramerex.ru.fitnesskit.modules.profile.account.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

interface AccountView : BaseView {
    fun showData(data: List<Any>)
    fun showBonusInfo(item: BonusInfoItem?)
}
