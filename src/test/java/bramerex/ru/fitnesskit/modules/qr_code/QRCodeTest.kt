/*
 * Checks the QR code screen in two tests. The first decodes the shown image with ZXing and
 * compares its text with the member's code. The second leaves before the code arrives, comes back
 * for the image, and then reopens the screen with the server shut down.
 */
package bramerex.ru.fitnesskit.modules.qr_code

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.all
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.stub.settle
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class QRCodeTest : AppTest() {
    @Test
    fun theMembersCodeFromTheServerIsShownAsAQrImage() {
        launch()
        signIn()
        activity.navigator.navigateToQRCode()
        val image = screen<QRCodeFragment>().requireView().findViewById<ImageView>(R.id.qrCodeImg)
        assertTrue(settle { image.drawable is BitmapDrawable })
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // Copies the bitmap into a row-major ARGB array whose stride is the width, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // The pixels become luminance, HybridBinarizer thresholds them to black and white, and
        // QRCodeReader reads the symbol.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("1001", code.text)
    }

    @Test
    fun leavingBeforeTheCodeArrivesOrNoServerLeavesNoErrorOrSpinner() {
        launch()
        signIn()
        activity.navigator.navigateToQRCode()
        // Runs the queued transaction now, so the QR fragment exists and starts loading before the
        // blank Fragment replaces it.
        activity.supportFragmentManager.executePendingTransactions()
        activity.navigator.changeFragment(Fragment())
        activity.supportFragmentManager.executePendingTransactions()
        settle(1000)
        // Abandoning the load must not reach the error handler.
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("ErrorHandler"))
        // Back pops the blank fragment, so the QR screen returns and must still get its image.
        activity.onBackPressedDispatcher.onBackPressed()
        val image = screen<QRCodeFragment>().requireView().findViewById<ImageView>(R.id.qrCodeImg)
        assertTrue(settle { image.drawable is BitmapDrawable })
        server.shutdown()
        activity.navigator.navigateToQRCode()
        // With the server down, no visible ProgressBar may remain anywhere in the screen's view
        // tree.
        assertTrue(settle { all(screen<QRCodeFragment>().requireView()).none { it is ProgressBar && it.isShown } })
    }
}
