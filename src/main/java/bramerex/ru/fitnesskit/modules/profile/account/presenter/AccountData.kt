package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

/**
 * @property toPay the sum of the debts
 */
class AccountData(
    var userData: UserData,
    val deposits: List<Deposit>,
    val memberships: List<Membership>,
    val services: List<Service>,
    val packages: List<Package>,
    val debts: List<Debt>,
    val toPay: Float,
    val bonusInfo: BonusInfo? = null
)
