/*
 * Checks that buying a membership that needs verification first asks for a selfie and a passport
 * photo with an address, then leads to payment. A verified member goes straight to payment
 * instead. Camera results are faked by answering the started activity with a small bitmap, and
 * uploads are checked on the test server.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.goods.buy
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment
import bramerex.ru.fitnesskit.stub.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class VerificationTest : AppTest() {
    /**
     * needVerification makes buy() route through the verification screens for an unverified
     * member.
     */
    private val membership = ProductData("m-12", "Безлимит 12 месяцев", needVerification = true, price = 36000f)

    private fun takePhoto() {
        click(R.id.takePhotoBtn)
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Answers the camera request with RESULT_OK and an 8×8 bitmap in the "data" extra, where
        // the camera puts its thumbnail.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        settle(300)
    }

    @Test
    fun anUnverifiedMemberSendsASelfieAndThePassportBeforePaying() {
        launch()
        signIn()
        buy(membership)
        screen<VerificationPhotoFragment>()
        see("Статус проверки: NotVerified")
        takePhoto()
        screen<VerificationPassportFragment>()
        // The address must be set before the passport photo is taken.
        activity.findViewById<EditText>(R.id.addressET).setText("Москва, ул. Мира, 5")
        takePhoto()
        assertEquals("m-12", screen<PrePaymentFragment>().prePaymentData!!.serviceId)
        for (path in listOf("/verification/selfie/", "/verification/passport/")) {
            // single() fails unless each upload was made exactly once, and it must be multipart.
            assertTrue(requests(path).single().getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        }
        // The server stores the result under the member's id, 1001.
        val status = server.data.getAsJsonObject("goods_verification").getAsJsonObject("1001")
        assertEquals(listOf("Verified", "Москва, ул. Мира, 5"), listOf(status["status"].asString, status["address"].asString))
    }

    @Test
    fun aVerifiedMemberPaysAtOnceAndThePassportNeedsAnAddress() {
        launch()
        signIn("token-maria-petrova", "Мария")
        buy(membership)
        val data = screen<PrePaymentFragment>().prePaymentData!!
        // Opens the passport screen directly, since a verified member never reaches it through
        // buy().
        open(VerificationPassportFragment.newInstance(data))
        click(R.id.takePhotoBtn)
        assertEquals("Укажите адрес регистрации", ShadowToast.getTextOfLatestToast())
        // With no address, the photo button shows a toast and starts no camera.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
