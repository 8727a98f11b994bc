/*
 * Retrofit endpoint that fetches the family list in one GET and emits the whole response as a
 * single item.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import retrofit2.http.GET

interface MyFamilyApiService {

    @GET("/profile/family/")
    fun getMyFamily(): Observable<MyFamilyUsersResponse>
}
