/*
 * Declares the Retrofit GET endpoints for online materials and their categories. Each returns an
 * RxJava Observable of the raw DTO, which the interactors then map to domain entities.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.backend

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto

import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineMaterialService {

    @GET("/attachments/get_online_materials/")
    fun getOnlineMaterial(
        @Query("category") category: String
    ): Observable<OnlineMaterialsDto>

    @GET("/attachments/get_online_material_categories/")
    fun getOnlineMaterialCategories(): Observable<OnlineMaterialCategoriesDto>
}
