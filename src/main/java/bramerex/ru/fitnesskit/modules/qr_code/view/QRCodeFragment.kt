/*
 * Shows the QR code screen. It lets QRCodeAssembler wire its presenter, forwards requestData to
 * that presenter, and receives the decoded bitmap back through showQRCode.
 */
package bramerex.ru.fitnesskit.modules.qr_code.view

import android.graphics.Bitmap
import android.widget.ImageView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.qr_code.QRCodeAssembler
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenter

class QRCodeFragment : BaseFragment<QRCodePresenter>(), QRCodeView {
    override fun getLayoutResource() = R.layout.qr_code_fragment

    override fun initPresenter() {
        QRCodeAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestQRCode()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView so the presenter disposes its request while the view
        // still exists.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun showQRCode(image: Bitmap) {
        // Needs the fragment's view to exist; the request is disposed when the view is destroyed.
        view!!.findViewById<ImageView>(R.id.qrCodeImg).apply {
            setImageBitmap(image)
        }
    }
}
