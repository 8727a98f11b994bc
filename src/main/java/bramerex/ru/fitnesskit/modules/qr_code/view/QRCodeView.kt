/*
 * View contract that receives the QR code as a ready Bitmap.
 */
package bramerex.ru.fitnesskit.modules.qr_code.view

import android.graphics.Bitmap

import bramerex.ru.fitnesskit.base.BaseView

interface QRCodeView : BaseView {
    fun showQRCode(image: Bitmap)
}
