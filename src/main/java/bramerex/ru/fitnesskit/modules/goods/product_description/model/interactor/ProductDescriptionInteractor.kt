/*
 * Loads the employees who offer a product and the product's price for one seller, both as
 * observables the caller subscribes to.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionInteractor {
    fun getServiceEmployees(productId: String): Observable<List<EmployeeService>>
    fun getMarketingPrice(productId: String, sellerId: String): Observable<ProductData>
}
