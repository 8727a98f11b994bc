/*
 * Converts nullable network DTOs for categories and products into non-null presentation models,
 * replacing each missing field with an empty string, false, zero or an empty list.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesDtoMapperImpl(
    private val balanceFormatter: BalanceFormatter
) : CategoriesDtoMapper {

    /**
     * Recurses into child categories, so one call converts a nested tree of any depth. A null
     * child or product list becomes an empty list rather than null.
     */
    override fun mapCategory(category: CategoryDto): CategoryData = with(category) {
        CategoryData(
            category = this.category ?: "",
            childCategories = childCategories?.map { mapCategory(it) } ?: emptyList(),
            products = products?.map { mapProduct(it) } ?: emptyList()
        )
    }

    /**
     * Only oldPrice goes through balanceFormatter, turned into a string first; a null oldPrice
     * reaches the formatter as null. Price stays a raw Float and defaults to 0f.
     */
    override fun mapProduct(productDto: ProductDto) = with(productDto) {
        ProductData(
            id = id ?: "",
            name = name ?: "",
            description = description ?: "",
            needVerification = needVerification ?: false,
            category = category ?: "",
            icon = imageUrl ?: "",
            duration = duration ?: "",
            oldPrice = balanceFormatter.formatBalance(oldPrice?.toString()),
            price = this.price ?: 0f,
            isMembership = isMembership ?: false,
            isRecurrent = isRecurrent ?: false,
            isPromotion = isPromotion ?: false,
            employees = employees ?: emptyList()
        )
    }
}
