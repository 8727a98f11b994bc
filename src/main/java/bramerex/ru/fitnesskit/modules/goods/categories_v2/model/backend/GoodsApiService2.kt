package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse

interface GoodsApiService2 {

    /**
     * The club's root category with its child categories and products.
     */
    @GET("/goods/products/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<CategoryDto>

    /**
     * The employees who sell the service, each with a price.
     */
    @GET("/goods/service_employees/")
    fun getServiceTypes(
        @Query("service_id") serviceId: String,
        @Query("club_id") clubId: Int
    ): Observable<EmployeeServicesResponse>

    /**
     * One product with its price when sold by that employee.
     */
    @GET("/goods/product/")
    fun getProductItem(
        @Query("service_id") serviceId: String,
        @Query("trainer_id") trainerId: String,
        @Query("club_id") clubId: Int
    ): Observable<ProductDto>
}
