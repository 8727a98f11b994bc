/*
 * Does the same wiring as MembershipDetailsAssembler, but for MembershipDetailsFragment2 and
 * MembershipDetailsPresenterImpl2. Here a ResourcesProviderImpl built over the fragment's context
 * is passed to the presenter instead of a UI mapper. If the fragment has no context yet, the
 * method does nothing and no presenter is attached.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2

class MembershipDetailsAssembler2 {

    fun assemble(view: MembershipDetailsFragment2) {
        view.context?.let {
            val db = FitnessKitApp.components(it)
                .appComponent()
                .db()
            val interactor: MembershipDetailsInteractor = MembershipDetailsInteractorImpl(db)
            // The resource provider keeps the same context that was used to reach the database.
            val resourcesProvider: ResourcesProvider = ResourcesProviderImpl(it)
            val router: MembershipDetailsRouter = MembershipDetailsRouterImpl(view)
            val presenter: MembershipDetailsPresenterImpl2 =
                MembershipDetailsPresenterImpl2(interactor, resourcesProvider, router)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
