/*
 * Loads the online materials of one category, named by a string, as an observable.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsInteractor {
    fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>>
}
