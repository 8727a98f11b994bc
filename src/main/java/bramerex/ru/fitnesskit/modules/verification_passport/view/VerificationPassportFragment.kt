/*
 * Passport screen of the verification. Neither photo button launches until the address field holds
 * text once trimmed. The photo then comes back through one of two activity-result launchers, which
 * the library requires to be registered before the fragment is created, so they are fields. Each
 * result is turned into a cache file path and sent to the presenter together with the address. The
 * purchase comes in through the newInstance arguments and is read back through prePaymentData.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenter

/**
 * Step two of the verification: the registration address, then the passport photo, taken or
 * picked, uploaded with it.
 */
class VerificationPassportFragment : BaseFragment<VerificationPassportPresenter>(), VerificationView {

    /**
     * TakePicturePreview gives a small Bitmap, or null on cancel. The bitmap is written to a cache
     * file, and that file's path goes to the presenter with the address as it reads now.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        photo?.let { presenter.passportChosen(photoFile(it), address()) }
    }

    /**
     * GetContent gives a content Uri, or null when the picker is cancelled. The content is copied
     * into a cache file first, so both launchers hand the presenter a file path.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { presenter.passportChosen(photoFile(it), address()) }
    }

    override fun getLayoutResource(): Int = R.layout.verification_passport_fragment

    override fun initPresenter() {
        VerificationPassportAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.verification_passport_title))
        showToolbarBackButton(true)
        requireView().findViewById<View>(R.id.takePhotoBtn).setOnClickListener {
            // TakePicturePreview takes no input, hence null; the address check comes first, so
            // with an empty field the camera never opens.
            if (addressEntered()) takePhoto.launch(null)
        }
        requireView().findViewById<View>(R.id.pickPhotoBtn).setOnClickListener {
            // The MIME filter limits the picker to images of any type.
            if (addressEntered()) pickPhoto.launch("image/*")
        }
    }

    /**
     * The field is read again at each call, so the address sent is whatever the field holds when
     * the photo returns, not what it held at the click.
     */
    private fun address() = requireView().findViewById<EditText>(R.id.addressET).text.toString().trim()

    /**
     * Returns false after showing a hint toast when the trimmed text is empty; for example, an
     * address of only spaces blocks both buttons.
     */
    private fun addressEntered(): Boolean =
        address().isNotEmpty().also { if (!it) showToast(getString(R.string.verification_address_empty)) }

    override fun requestData() {
        presenter.requestStatus()
    }

    /**
     * Null when arguments are missing, as for an instance not made through newInstance.
     */
    override val prePaymentData: PrePaymentData?
        get() = arguments?.getParcelable(PRE_PAYMENT_ARG)

    override fun showStatus(status: String) {
        requireView().findViewById<TextView>(R.id.statusText).text = getString(R.string.verification_status, status)
    }

    companion object {
        private const val PRE_PAYMENT_ARG = "PRE_PAYMENT_ARG"

        /**
         * This is the only place that puts the purchase under PRE_PAYMENT_ARG, and the key is
         * private, so instances must be made here.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment = VerificationPassportFragment().apply {
            arguments = Bundle().apply { putParcelable(PRE_PAYMENT_ARG, prePaymentData) }
        }
    }
}
