/*
 * Requests the QR code and receives the view-destroyed event.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

interface QRCodePresenter {
    fun requestQRCode()
    fun onDestroyView()
}
