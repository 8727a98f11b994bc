/*
 * Contract that requests the QR code DTO as an Observable.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto

interface QRCodeInteractor {
    fun requestQRCode(): Observable<QRCodeDto>
}
