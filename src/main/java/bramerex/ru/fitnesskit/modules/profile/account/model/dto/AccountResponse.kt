/*
 * Gson target for the account reply; any part may be null when absent, and bonus info is read from
 * the bonus_info key.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

class AccountResponse (
    var deposits: MutableList<DepositDto>?,
    var memberships: MutableList<MembershipDto>?,
    var packages: MutableList<PackageDto>?,
    var services: MutableList<ServiceDto>?,
    var debts: MutableList<DebtDto>?,
    @SerializedName("bonus_info") var bonusInfo: BonusInfoDto?
)
