/*
 * Contract for turning a possibly null BonusInfo into a display item, which may itself be null.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

interface BonusInfoMapper {
    fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem?
}
