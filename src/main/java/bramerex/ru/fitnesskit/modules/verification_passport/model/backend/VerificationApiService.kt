/*
 * Retrofit contract for verification: multipart uploads of a selfie or a passport photo, and a
 * status query.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.backend

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import bramerex.ru.fitnesskit.modules.verification_passport.model.dto.VerificationStatusDto

/**
 * Both uploads answer with the member's verification status after the upload.
 */
interface VerificationApiService {

    @Multipart
    @POST("/verification/selfie/")
    fun saveSelfie(@Part image: MultipartBody.Part): Single<VerificationStatusDto>

    @Multipart
    @POST("/verification/passport/")
    fun savePassport(@Part image: MultipartBody.Part, @Part("address") address: RequestBody): Single<VerificationStatusDto>

    @GET("/verification/status/")
    fun getVerificationStatus(): Single<VerificationStatusDto>
}
