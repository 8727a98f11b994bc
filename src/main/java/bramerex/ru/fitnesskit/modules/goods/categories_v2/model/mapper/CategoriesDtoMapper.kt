/*
 * Turns network category and product DTOs into the CategoryData and ProductData that the presenter
 * and router work with, one mapping per type.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesDtoMapper {
    fun mapCategory(category: CategoryDto): CategoryData
    fun mapProduct(productDto: ProductDto): ProductData
}
