/*
 * Loads the signed-in user's account data from the server and passes it to the interactor output,
 * and handles logging out. requestProfile starts an asynchronous request on a new thread, and
 * results arrive on the Android main thread. Both success and error call receiveAccountData, so
 * the output gets an AccountData for each emission or failure. The user's profile fields come from
 * the User singleton and the selected club in the database, not from the server response.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User

class AccountInteractorImpl(
    db: DB,
    private val mapper: AccountDtoMapper,
    private val cookieManager: CookieManager,
    private val fcmTokenManager: FcmTokenManager
) : BaseInteractor<AccountInteractorOutput>(db), AccountInteractor {

    override fun requestProfile() {
        requestFullProfileData()
    }

    /**
     * Builds UserData from the User singleton plus the selected club's name, using an empty string
     * when that name is null. Sex is a constant literal, not a User field.
     */
    private fun getUser(): UserData {
        val user = User.getInstance()
        return UserData(
            name = user.name,
            lastName = user.lastName,
            sex = "Мужской",
            email = user.email,
            birthday = user.birthDate,
            clubName = db.getSelectedClub().club.name ?: "",
            photo = user.imageURL
        )
    }

    /**
     * On error, the failure goes to ErrorHandler and the output still receives an AccountData with
     * the local user, empty lists and toPay 0, so the screen has data to show. On success, the
     * mapper's empty UserData is replaced with getUser()'s, because the mapper does not fill it.
     */
    private fun requestFullProfileData() {
        ServiceFactory.getAccountApiService()
            .getFullProfile()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveAccountData(
                        AccountData(
                            userData = getUser(),
                            deposits = emptyList(),
                            memberships = emptyList(),
                            services = emptyList(),
                            packages = emptyList(),
                            debts = emptyList(),
                            toPay = 0f
                        )
                    )
                },
                onNext = {
                    val accountData = mapper.map(it).apply { this.userData = getUser() }
                    interactorOutput.receiveAccountData(accountData)
                }
            )
    }

    /**
     * Clears local session state first: cookies, then the User singleton, then persisting the
     * cleared user. After that it tells the server to log this device out. The server call only
     * sends errors to ErrorHandler and reports nothing to the output.
     */
    override fun exit() {
        cookieManager.clear()
        User.getInstance().clear()
        db.persistUser()
        val deviceId: String = fcmTokenManager.getDeviceId()
        ServiceFactory.getAccountApiService()
            .exitFromUserAccount(deviceId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorHandler().handle(it) })
    }
}
