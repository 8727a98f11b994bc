/*
 * Selfie screen: the two buttons open the camera preview or the image picker, with nothing to
 * check first, and each result goes straight to the presenter. A taken photo goes as a Bitmap and
 * a picked one as the path of a cache-file copy, matching the presenter's two selfie methods. The
 * purchase is carried in the arguments set by newInstance and read back through prePaymentData,
 * which the presenter needs before it opens the passport step.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.VerificationPhotoAssembler
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPhotoPresenter

/**
 * Step one of the verification: the member takes or picks a selfie, which is uploaded at once.
 */
class VerificationPhotoFragment : BaseFragment<VerificationPhotoPresenter>(), VerificationView {

    /**
     * On cancel nothing is sent; unlike the passport step, the Bitmap goes to the presenter as it
     * is, with no file written here.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        photo?.let { presenter.selfieTaken(it) }
    }

    /**
     * The picked content is copied into a cache file inside this callback, so the presenter
     * receives a path it can read as a plain file.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { presenter.selfiePicked(photoFile(it)) }
    }

    override fun getLayoutResource(): Int = R.layout.verification_photo_fragment

    override fun initPresenter() {
        VerificationPhotoAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.verification_selfie_title))
        showToolbarBackButton(true)
        requireView().findViewById<View>(R.id.takePhotoBtn).setOnClickListener { takePhoto.launch(null) }
        requireView().findViewById<View>(R.id.pickPhotoBtn).setOnClickListener { pickPhoto.launch("image/*") }
    }

    override fun requestData() {
        presenter.requestStatus()
    }

    /**
     * Same key and lookup as the passport screen, so the purchase given to newInstance is the one
     * the presenter hands to the router.
     */
    override val prePaymentData: PrePaymentData?
        get() = arguments?.getParcelable(PRE_PAYMENT_ARG)

    override fun showStatus(status: String) {
        requireView().findViewById<TextView>(R.id.statusText).text = getString(R.string.verification_status, status)
    }

    companion object {
        private const val PRE_PAYMENT_ARG = "PRE_PAYMENT_ARG"

        fun newInstance(prePaymentData: PrePaymentData): Fragment = VerificationPhotoFragment().apply {
            arguments = Bundle().apply { putParcelable(PRE_PAYMENT_ARG, prePaymentData) }
        }
    }
}
