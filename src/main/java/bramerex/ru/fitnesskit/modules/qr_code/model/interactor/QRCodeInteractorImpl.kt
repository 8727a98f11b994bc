/*
 * Fetches the QR code from the API service that ServiceFactory returns, subscribing on a new
 * thread so the work starts off the caller's thread.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class QRCodeInteractorImpl : QRCodeInteractor {
    override fun requestQRCode(): Observable<QRCodeDto> {
        return ServiceFactory
            .getQRCodeApiService()
            .getQRCode()
            .subscribeOn(Schedulers.newThread())
    }
}
