/*
 * Fetches the data behind the product description screen from the goods network service.
 * getServiceEmployees reads the selected club id from the database when it is called, requests the
 * service's types for that club and maps the response to EmployeeService entries.
 * getMarketingPrice waits for the club id to be emitted asynchronously, requests the product item
 * for the service, trainer and club, and maps it into ProductData.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class ProductDescriptionInteractorImpl(
        private val db: DB,
        private val categoriesMapper: CategoriesDtoMapper,
        private val mapper: ProductDescriptionDtoMapper
) : ProductDescriptionInteractor {

    override fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>> {
        // Read once when the Observable is built, so a later change of club does not affect this
        // request.
        val selectedClubId = db.selectedClubId
        return ServiceFactory
                .goodsApiService2
                .getServiceTypes(serviceId, selectedClubId)
                .subscribeOn(Schedulers.newThread())
                .map { mapper.mapEmployeeServices(it) }
    }

    override fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData> {
        // observeOn(io) moves the flatMap request and the mapping onto the io scheduler, off
        // whatever thread emits the club id.
        return db
                .selectedClubIdAsync
                .observeOn(Schedulers.io())
                .flatMap { clubId: Int ->
                    ServiceFactory
                            .goodsApiService2
                            .getProductItem(serviceId, trainerId, clubId)
                }
                .map { categoriesMapper.mapProduct(it) }
    }

}
