/*
 * Converts the profile response into AccountData; the pre-payment interactor uses it to get
 * deposits.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountDtoMapper {
    fun map(response: AccountResponse): AccountData
}
