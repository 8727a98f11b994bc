/*
 * Flattens a CategoryData into a mixed list of rows for display.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesProductsMapper {
    fun map(category: CategoryData): List<Any>
}
