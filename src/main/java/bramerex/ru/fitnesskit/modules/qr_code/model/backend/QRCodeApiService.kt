package bramerex.ru.fitnesskit.modules.qr_code.model.backend

import io.reactivex.Observable

import retrofit2.http.GET

import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto

interface QRCodeApiService {

    /**
     * The member's pass code as a Base64 image.
     */
    @GET("/qr_code/")
    fun getQRCode(): Observable<QRCodeDto>
}
