/*
 * Wires the account screen together for a given AccountFragment. The shared database and FCM token
 * manager come from the application component, while a new cookie manager and DTO mapper are built
 * for the interactor. The balance formatter feeds the bonus mapper, which feeds the profile
 * mapper. These go to a new presenter along with a router bound to the fragment. Presenter and
 * fragment are then linked both ways, so assemble must run before the fragment uses its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.UserDataProfileMapper
import bramerex.ru.fitnesskit.modules.profile.account.presenter.UserDataProfileMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.BalanceFormatter

class AccountAssembler {
    fun assemble(view: AccountFragment) {
        // Without a context, as when the fragment is not attached, nothing is built and the
        // fragment keeps no presenter.
        val context = view.context ?: return
        val db = FitnessKitApp
                .components(context)
                .appComponent()
                .db()
        val fcmTokenManager = FitnessKitApp
                .components(context)
                .appComponent()
                .fcmTokenManager()
        val cookieManager = CookieManager(context)
        val accountDtoMapper: AccountDtoMapper = AccountDtoMapperImpl()
        val interactor: AccountInteractor = AccountInteractorImpl(
                db, accountDtoMapper, cookieManager, fcmTokenManager
        )
        val balanceFormatter: BalanceFormatter = BalanceFormatter()
        val bonusInfoMapper: BonusInfoMapper = BonusInfoMapperImpl(balanceFormatter)
        val userDataProfileMapper: UserDataProfileMapper = UserDataProfileMapperImpl(bonusInfoMapper)
        // The router also keeps the fragment, so after this call the fragment, router and
        // presenter all refer to one another.
        val router: AccountRouter = AccountRouterImpl(view)
        val presenter = AccountPresenterImpl(
                interactor, userDataProfileMapper, router
        )
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
