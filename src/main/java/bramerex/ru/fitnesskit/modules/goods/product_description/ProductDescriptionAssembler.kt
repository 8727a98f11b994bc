/*
 * Builds the product description screen's object graph for a GoodsProductFragment and attaches it.
 * It takes the app database from the application components and builds mappers and interactors
 * around it. It builds a router around the fragment and the navigator, then a presenter that holds
 * all of them. The verification interactor gets the presenter as its output only after the
 * presenter exists, and the fragment receives the presenter last.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description

import android.content.Context
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionAssembler {

    fun assemble(view: GoodsProductFragment, navigator: FragmentNavigator) {
        // Without a context, such as when the fragment is not attached, nothing is built and the
        // view gets no presenter.
        view.context?.let { context: Context ->

            val db: DB = FitnessKitApp.components(context).appComponent().db()

            // Only the categories mapper uses this formatter instance; the presenter is given a
            // separate BalanceFormatter.
            val priceFormatter: BalanceFormatter = BalanceFormatter()
            val categoriesMapper: CategoriesDtoMapper = CategoriesDtoMapperImpl(priceFormatter)
            val mapper: ProductDescriptionDtoMapper = ProductDescriptionDtoMapperImpl()
            val interactor: ProductDescriptionInteractor = ProductDescriptionInteractorImpl(
                    db, categoriesMapper, mapper
            )
            val verificationInteractor: VerificationInteractorImpl =
                    VerificationInteractorImpl(db)

            val router: ProductDescriptionRouter = ProductDescriptionRouterImpl(view, navigator)

            val presenter: ProductDescriptionPresenterImpl = ProductDescriptionPresenterImpl(
                    view,
                    router,
                    BalanceFormatter(),
                    interactor,
                    verificationInteractor
            )

            // The presenter takes this interactor in its constructor, so the link back to the
            // presenter can only be set once the presenter exists.
            verificationInteractor.setOutput(presenter)
            // Done last so the view receives a presenter whose collaborators are all wired.
            view.setPresenter(presenter)
        }
    }

}
