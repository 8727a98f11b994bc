/*
 * Retrofit endpoint that returns a club's client count, read by Gson from a JSON "count" field.
 */
package bramerex.ru.fitnesskit.app.menu.model.backend

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SideMenuApiService {
    @GET("club/clients_count/")
    fun getClientsCount(@Query("club_id") clubId: Int): Observable<ClientsCountDto>
}

class ClientsCountDto(@SerializedName("count") val count: Int)
