/*
 * Navigation from a categories screen to a child category, a product or a membership description,
 * each carrying the seller id forward.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesRouter {
    fun openNextCategory(categoryData: CategoryData, sellerId: String)
    fun openProduct(productData: ProductData, sellerId: String)
    fun openMembershipDescription(productData: ProductData, sellerId: String)
}
