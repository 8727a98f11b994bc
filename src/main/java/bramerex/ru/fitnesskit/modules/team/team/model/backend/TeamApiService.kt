/*
 * Retrofit endpoint that lists a club's employees, chosen by the club_id query, as
 * CoachDtoObsolete, an alias of CoachDto.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete

interface TeamApiService {
    @GET("staff/employees/")
    fun getTeam(@Query("club_id") clubId: Int): Observable<List<CoachDtoObsolete>>
}
