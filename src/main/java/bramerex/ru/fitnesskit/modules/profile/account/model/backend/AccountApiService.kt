/*
 * Retrofit endpoints for the member's account, returning RxJava streams: the full profile, exit
 * for a device, a membership's details and a deposit's transactions. {id} is filled from the path
 * parameter, and device_id is sent as a query parameter. The leading slash resolves each path
 * against the root of the base URL's host.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.backend

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.dto.MembershipDetailsDto
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApiService {

    @GET("/profile/")
    fun getFullProfile(): Observable<AccountResponse>

    @POST("/profile/exit/")
    fun exitFromUserAccount(@Query("device_id") deviceId: String): Completable

    @GET("/profile/memberships/{id}/")
    fun getMembershipDetails(@Path("id") id: String): Observable<MembershipDetailsDto>

    @GET("/profile/deposits/{id}/transactions/")
    fun getDepositTransactions(@Path("id") id: String): Observable<List<TransactionDto>>
}
