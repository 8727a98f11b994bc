/*
 * Drives the categories screen. It asks the interactor for the view's seller goods, receives the
 * category tree, stores it on the view and turns it into list items through the mapper. Clicks on
 * items are matched back to the stored CategoryData by their text, then routed to the next
 * category, a product screen or a membership screen. view.category is the shared state, so a click
 * made before any data is stored finds nothing and does nothing.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesView

class CategoriesPresenterImpl(
    interactor: CategoriesInteractor,
    private val mapper: CategoriesProductsMapper,
    private val router: CategoriesRouter,
    resourcesProvider: ResourcesProviderImpl
) : BasePresenter<CategoriesView, CategoriesInteractor>(interactor), CategoriesPresenter,
    CategoriesInteractorOutput {
    override fun requestData() {
        view.showProgressBar()
        interactor.requestGoods(view.sellerId)
    }

    /**
     * Rebuilds the list from a category the view already holds, without a request. It does nothing
     * when no category is set.
     */
    override fun initFromCategory() {
        view.category?.let { category ->
            view.showData(mapper.map(category))
        }
    }

    override fun receiveData(category: CategoryData) {
        view?.category = category
        view?.showData(mapper.map(category))
        view?.hideProgressBar()
    }

    override fun categoryClicked(item: CategoryItem) {
        view.category?.childCategories?.find { item.title == it.category }?.let {
            router.openNextCategory(it, view.sellerId)
        }
    }

    override fun productClicked(item: ProductItem) {
        // Matching is by name, so if two products share a name, the first one in the unsorted list
        // is opened. Membership products get their own screen only while the Settings flag is on.
        view.category?.products?.find { item.title == it.name }?.let {
            if (it.isMembership && Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN) {
                router.openMembershipDescription(it, view.sellerId)
            } else {
                router.openProduct(it, view.sellerId)
            }
        }
    }
}
