/*
 * Loads the materials of one category. It passes the category to the backend service and converts
 * the DTO into OnlineMaterial entities with the injected mapper.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineMaterialsInteractorImpl(private val mapper: OnlineMaterialsDtoMapper) :
    OnlineMaterialsInteractor {
    override fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>> {
        // The request and map both run on the IO scheduler, so mapper errors reach the
        // subscriber's onError like network errors.
        return ServiceFactory.getOnlineMaterialService().getOnlineMaterial(category)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
    }
}
