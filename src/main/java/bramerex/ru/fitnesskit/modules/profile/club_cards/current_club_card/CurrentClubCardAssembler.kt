/*
 * Builds the presenter graph for the current club card screen from the product description
 * module's presenter, router and interactor. The verification interactor shares one database
 * handle with the rest of the graph.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * The club card is bought like any product, so it is wired to the product description presenter.
 */
class CurrentClubCardAssembler {

    fun assemble(view: CurrentClubCardFragment) {
        // If the fragment is not attached, nothing is wired and the view gets no presenter.
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        val verificationInteractor = VerificationInteractorImpl(db)
        val presenter = ProductDescriptionPresenterImpl(
            view,
            ProductDescriptionRouterImpl(view, view.fragmentNavigator),
            BalanceFormatter(),
            ProductDescriptionInteractorImpl(db, CategoriesDtoMapperImpl(BalanceFormatter()), ProductDescriptionDtoMapperImpl()),
            verificationInteractor
        )
        // The presenter needs the interactor in its constructor, and the interactor reports back
        // to the presenter, so that back link is closed here after construction.
        verificationInteractor.setOutput(presenter)
        // The presenter is handed to the view only once all of its dependencies are connected.
        view.setPresenter(presenter)
    }
}
