/*
 * Callback through which the account presenter receives the loaded AccountData.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountInteractorOutput {
    fun receiveAccountData(data: AccountData)
}
