package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * The older goods stack joined to categories_v2: one recursive categories screen shows both the
 * categories and their products, so both interactors are the categories_v2 one over the whole tree.
 */
fun GoodsCategoriesInteractorImpl(db: DB) = CategoriesInteractorImpl(db, CategoriesDtoMapperImpl(BalanceFormatter()), "")

fun GoodsInteractorImpl(db: DB) = GoodsCategoriesInteractorImpl(db)
