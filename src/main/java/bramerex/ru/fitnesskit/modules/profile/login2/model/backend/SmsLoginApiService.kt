/*
 * Retrofit endpoints for SMS sign-in: the first requests a code for a phone, and the second
 * confirms it and returns a token with profile fields.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.login2.model.dto.SmsCodeDto
import bramerex.ru.fitnesskit.modules.profile.login2.model.dto.SmsLoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsLoginApiService {

    /**
     * The response body is typed as Any; callers act only on the fact that a response arrived.
     */
    @POST("/auth/sms/request_code/")
    fun requestCode(@Body body: SmsCodeDto): Observable<Any>

    @POST("/auth/sms/confirm_code/")
    fun confirmCode(@Body body: SmsCodeDto): Observable<SmsLoginResponse>
}
