/*
 * Loads the online material categories as an observable list of OnlineCategory.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory

interface OnlineMaterialCategoriesInteractor {
    fun getOnlineMaterialCategories(): Observable<List<OnlineCategory>>
}
