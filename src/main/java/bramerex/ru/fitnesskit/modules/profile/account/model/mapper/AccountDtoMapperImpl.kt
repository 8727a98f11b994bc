/*
 * Converts the account network response into the AccountData used by the profile screen. map sends
 * each response list through a per-item function that replaces null fields with defaults and drops
 * items that have no identifier. A null list and a list whose entries are all dropped both become
 * an empty list. userData is left as an empty UserData for the caller to fill in.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.BonusInfoDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DebtDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DepositDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.PackageDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.ServiceDto
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import java.util.Date

class AccountDtoMapperImpl : AccountDtoMapper {

    /**
     * toPay sums the costs of the raw debts list before any filtering, counting a null cost as 0,
     * so a debt dropped for a blank documentId still counts. For example, costs 100, null and 50
     * give toPay 150.
     */
    override fun map(response: AccountResponse): AccountData {
        return AccountData(
            userData = UserData(),
            deposits = response.deposits?.mapNotNull { mapDeposit(it) }.orEmpty(),
            memberships = response.memberships?.mapNotNull { mapMembership(it) }.orEmpty(),
            services = response.services?.mapNotNull { mapService(it) }.orEmpty(),
            packages = response.packages?.mapNotNull { mapPackage(it) }.orEmpty(),
            debts = response.debts?.mapNotNull { mapDebt(it) }.orEmpty(),
            toPay = response.debts
                ?.map { it.cost ?: 0f }
                ?.fold(0f) { acc, cost -> acc + cost }
                ?: 0f,
            bonusInfo = mapBonusInfo(response.bonusInfo)
        )
    }

    // region Map dto to ui entity

    private fun mapDeposit(dto: DepositDto): Deposit? {
        // Kept only when id is not blank. A missing name, balance or bonus becomes an empty
        // string, 0 or false.
        return Deposit(
            id = dto.id ?: "",
            name = dto.name ?: "",
            balance = dto.balance ?: 0f,
            bonus = dto.bonus ?: false
        ).takeIf { it.id.isNotBlank() }
    }

    /**
     * Same id rule as deposits. endDate is copied without a default.
     */
    private fun mapMembership(dto: MembershipDto): Membership? {
        return Membership(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            endDate = dto.endDate
        ).takeIf { it.id.isNotBlank() }
    }

    /**
     * A missing count or duration becomes 0.
     */
    private fun mapService(dto: ServiceDto): Service? {
        return Service(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            count = dto.count ?: 0,
            duration = dto.duration ?: 0,
            endDate = dto.endDate
        ).takeIf { it.id.isNotBlank() }
    }

    private fun mapPackage(dto: PackageDto): Package? {
        return Package(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            count = dto.count ?: 0,
            endDate = dto.endDate
        ).takeIf { it.id.isNotBlank() }
    }

    /**
     * Dropped when documentId is blank. The DTO's name fills type, and a missing date becomes the
     * time of mapping.
     */
    private fun mapDebt(dto: DebtDto): Debt? {
        return Debt(
            documentId = dto.documentId ?: "",
            cost = dto.cost ?: 0f,
            type = dto.name ?: "",
            date = dto.date ?: Date()
        ).takeIf { it.documentId.isNotBlank() }
    }

    /**
     * A BonusInfo is built even from a null DTO, but it is returned only when discount is
     * non-empty, so a null DTO yields null. balance becomes text through Float.toString, so 120
     * becomes "120.0".
     */
    private fun mapBonusInfo(dto: BonusInfoDto?): BonusInfo? {
        return BonusInfo(
            balance = (dto?.balance ?: 0f).toString(),
            currentStatus = dto?.currentStatus ?: "",
            nextMonthStatus = dto?.nextMonthStatus ?: "",
            discount = dto?.discount ?: "",
            purchases = dto?.purchases ?: 0f,
            statuses = dto?.statuses ?: emptyList()
        ).takeIf { it.discount.isNotEmpty() }
    }

    // endregion
}
