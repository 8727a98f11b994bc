package bramerex.ru.fitnesskit.modules.goods.goods.view

import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment

/**
 * The categories_v2 screen shows a category's children and its products in one list.
 */
typealias GoodsCategoriesFragment = CategoriesFragment

typealias GoodsFragment = CategoriesFragment
