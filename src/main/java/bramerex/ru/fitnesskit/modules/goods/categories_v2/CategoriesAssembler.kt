/*
 * Wires the categories screen by hand. It builds the interactor with its DTO mapper and the
 * category to show, then the products mapper, router and resource provider, and joins them in a
 * presenter. The fragment passes itself in, and the presenter and fragment end up holding each
 * other. Nothing is built when the fragment has no context.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesAssembler {

    fun assemble (view: CategoriesFragment, category: String) {
        val context = view.context
        // A null context, as for a fragment that is not attached, skips all wiring and leaves
        // view.presenter unset.
        context?.let {
            val db: DB = FitnessKitApp.components(context).appComponent().db()

            // The formatter is handed only to the DTO mapper.
            val balanceFormatter = BalanceFormatter()
            val categoriesDtoMapper: CategoriesDtoMapper = CategoriesDtoMapperImpl(balanceFormatter)
            val interactor: CategoriesInteractor = CategoriesInteractorImpl(
                db,
                categoriesDtoMapper,
                category
            )

            val categoriesProductsMapper: CategoriesProductsMapper = CategoriesProductsMapperImpl()
            val router: CategoriesRouter = CategoriesRouterImpl(view)
            val resourceProvider = ResourcesProviderImpl(view.requireContext())
            val presenter = CategoriesPresenterImpl(
                interactor,
                categoriesProductsMapper,
                router,
                resourceProvider
            )

            // Both links are set here, presenter to view and view to presenter, so neither side is
            // left without the other.
            presenter.setView(view)
            view.presenter = presenter
        }
    }

}
