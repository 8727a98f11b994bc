/*
 * A list row with a product title and an empty value.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class ProductItem(title: String) : TitleValueItem(title = title, value = "")
