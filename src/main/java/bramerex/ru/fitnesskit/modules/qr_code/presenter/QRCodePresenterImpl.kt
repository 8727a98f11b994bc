/*
 * Drives the QR code screen by showing progress, fetching the QR code through the interactor,
 * decoding its Base64 image into a Bitmap and handing that to the view. Results are observed on
 * the main thread, so every view call here runs there. The subscription is kept in request so that
 * onDestroyView can dispose it, after which no callbacks reach the view.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

import android.graphics.BitmapFactory
import android.util.Base64

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeView

class QRCodePresenterImpl(
    private val view: QRCodeView,
    private val interactor: QRCodeInteractor
) : QRCodePresenter {

    /**
     * Null until requestQRCode first runs, and only the latest subscription is kept.
     */
    private var request: Disposable? = null

    /**
     * Shows progress first. On success, the bitmap is shown before the progress bar is hidden.
     * Errors are passed to ErrorHandler and hide the progress bar.
     */
    override fun requestQRCode() {
        view.showProgressBar()

        request = interactor.requestQRCode()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    ErrorHandler().handle(error)
                    view.hideProgressBar()
                },
                onNext = { data ->
                    val decodedString: ByteArray = Base64.decode(data.image, Base64.DEFAULT)
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                    view.showQRCode(decodedByte)
                    view.hideProgressBar()
                }
            )
    }

    override fun onDestroyView() {
        // Null-aware, so destroying the view before any request does nothing.
        request?.dispose()
    }
}
