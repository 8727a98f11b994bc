/*
 * Loads the category list for the categories presenter. It calls the backend service from
 * ServiceFactory and turns the returned DTO into a list of OnlineCategory through the injected
 * mapper.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineMaterialCategoriesInteractorImpl(private val mapper: OnlineMaterialsDtoMapper) :
    OnlineMaterialCategoriesInteractor {

    override fun getOnlineMaterialCategories(): Observable<List<OnlineCategory>> {
        // subscribeOn(io) puts the network call and the mapping on an IO thread; switching to the
        // main thread is left to the subscriber.
        return ServiceFactory.getOnlineMaterialService().getOnlineMaterialCategories()
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
    }
}
