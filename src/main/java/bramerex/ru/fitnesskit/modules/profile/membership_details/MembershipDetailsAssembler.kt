/*
 * Builds the membership details screen's presenter and connects it to the fragment. The database
 * comes from the application component reached through the fragment's context. It backs the
 * interactor, while the UI mapper and the router, which is given the fragment itself, are passed
 * to the presenter. If the fragment has no context yet, the method does nothing and the fragment
 * is left without a presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailUIMapper
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment

class MembershipDetailsAssembler {

    fun assemble(view: MembershipDetailsFragment) {
        view.context?.let {
            val db = FitnessKitApp.components(it)
                .appComponent()
                .db()
            val interactor: MembershipDetailsInteractor = MembershipDetailsInteractorImpl(db)
            val membershipDetailUIMapper: MembershipDetailUIMapper = MembershipDetailUIMapperImpl()
            val router: MembershipDetailsRouter = MembershipDetailsRouterImpl(view)
            val presenter: MembershipDetailsPresenterImpl =
                MembershipDetailsPresenterImpl(interactor, membershipDetailUIMapper, router)
            // These two calls link the presenter and the fragment in both directions.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
