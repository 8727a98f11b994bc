/*
 * Flattens one category level into adapter items: name-sorted child categories first, then
 * name-sorted products, each followed by a divider.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class CategoriesProductsMapperImpl: CategoriesProductsMapper {
    override fun map(category: CategoryData): List<Any> = mutableListOf<Any>().also { list ->
        category.childCategories.sortedBy { it.category }.forEach {
            list.add(CategoryItem(it.category))
            list.add(FullDividerItem())
        }
        category.products.sortedBy { it.name }.forEach {
            list.add(ProductItem(it.name))
            list.add(FullDividerItem())
        }
    }
}
