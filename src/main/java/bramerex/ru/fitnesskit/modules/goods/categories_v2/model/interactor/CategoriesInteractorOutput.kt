/*
 * Callback side of the categories interactor; it is handed one CategoryData.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesInteractorOutput {
    fun receiveData(category: CategoryData)
}
