/*
 * Turns AccountData into account screen rows and an optional bonus info item.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

interface UserDataProfileMapper {
    fun map(data: AccountData): List<Any>
    fun getBonusInfoItem(data: AccountData): BonusInfoItem?
}
