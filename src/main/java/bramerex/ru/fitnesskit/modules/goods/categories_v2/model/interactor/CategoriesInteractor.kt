/*
 * Starts a goods request for a seller id and returns nothing.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

interface CategoriesInteractor {
    fun requestGoods(sellerId: String)
}
