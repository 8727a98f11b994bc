/*
 * Goods routing uses the categories router under an older name.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.router

import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl

typealias GoodsRouterImpl = CategoriesRouterImpl
