/*
 * Presenter contract for a categories screen: load data, start from a category, and react to taps
 * on category and product rows.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem

interface CategoriesPresenter {
    fun requestData()
    fun initFromCategory()
    fun categoryClicked(item: CategoryItem)
    fun productClicked(item: ProductItem)
}
