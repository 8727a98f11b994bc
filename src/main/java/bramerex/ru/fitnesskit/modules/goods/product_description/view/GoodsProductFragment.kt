/*
 * Shows one product's details (name, linked description, image, price button, gift button and
 * recurring-payment agreement) and passes buy and gift clicks to a presenter. The product and
 * seller id travel in the arguments bundle built by newInstance, and the getters read them back
 * for the presenter, falling back to a fresh ProductData when the product is absent.
 * initViewsKotlin fills the views and calls presenter.initialize before wiring the buttons. The
 * presenter then drives the price button through showPriceButtonProgress, showPriceButton,
 * disablePriceButton and hidePriceButton, which change enabled state, text, progress bar and
 * visibility.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.ProductDescriptionAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import bramerex.ru.fitnesskit.util.HtmlUtils
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class GoodsProductFragment : BaseFragment<ProductDescriptionPresenter>(), ProductDescriptionView {

    companion object {

        const val PRODUCT_ARG = "PRODUCT_ARG"
        const val SELLER_ID_ARG = "SELLER_ID_ARG"

        /**
         * Stores the product, which may be null, as a Parcelable and the seller id as a string, so
         * both are restored with the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(product: ProductData?, sellerId: String): GoodsProductFragment {
            val bundle = Bundle()
            bundle.putParcelable(PRODUCT_ARG, product)
            bundle.putString(SELLER_ID_ARG, sellerId)
            val fragment = GoodsProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenName() = getString(R.string.product_description_title)

    override fun getLayoutResource(): Int = R.layout.goods_product_description_fragment

    /**
     * Returns an empty string when there are no arguments or no seller id.
     */
    override fun getSellerId(): String = arguments?.getString(SELLER_ID_ARG) ?: ""

    /**
     * A missing product, or one of another type, falls back to the default needVerification of a
     * new ProductData, and the same fallback applies to id and price below.
     */
    override fun isNeedVerification(): Boolean = ((arguments?.getParcelable(PRODUCT_ARG) as? ProductData) ?: ProductData()).needVerification

    override fun getServiceId(): String = (arguments?.getParcelable(PRODUCT_ARG) as? ProductData)?.id ?: ProductData().id

    override fun getAmount(): Float = (arguments?.getParcelable(PRODUCT_ARG) as? ProductData)?.price ?: ProductData().price

    /**
     * Reads the name back from the view rather than the arguments, so it returns whatever
     * initViewsKotlin set; requireView throws if the view is not created yet.
     */
    override fun getName(): String {
        val nameText = requireView().findViewById<ChangeFontTextView>(R.id.name)
        return nameText.text.toString()
    }

    override fun getDescription(): String {
        val descriptionText = requireView().findViewById<ChangeFontTextView>(R.id.description)
        return descriptionText.text.toString()
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // With a null product nothing below runs, so the views stay empty and the presenter is
        // never initialized.
        val service = arguments?.get(PRODUCT_ARG) as? ProductData

        if (service != null) {

            requireView().findViewById<ChangeFontTextView>(R.id.name).text = service.name
            // A description that already holds link tags is rendered as HTML as is; any other is
            // cleaned and then given web and phone links.
            val description = if (HtmlUtils.checkLinksTag(service.description)) {
                Html.fromHtml(service.description)
            } else {
                HtmlUtils.cleanHtml(service.description).setWebAndPhoneNumberLinks(this)
            }
            // Without LinkMovementMethod the link spans would show but not respond to taps.
            requireView().findViewById<ChangeFontTextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<ChangeFontTextView>(R.id.description).text = description

            // The presenter is initialized before the buttons get listeners, so a click always
            // reaches an initialized presenter.
            presenter.initialize(service)
            initProductImage(service)
            initPaymentButton()
            initGiftPurchase()
            initRecurrentAgreementText(service)
        }

    }

    private fun initRecurrentAgreementText(service: ProductData) {
        // The agreement shows only when recurrents are allowed and the product is recurrent; in
        // every other case its layout is hidden.
        if (PaymentSettings.ALLOW_RECURRENTS && service.isRecurrent) {
            requireView().findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.VISIBLE
            val secondPartOfText = SpannableString(GoodsSettings.RECURRENT_AGREEMENT_SECOND_PART)
            // Underlines the whole second part, so the result reads "first part" + space +
            // underlined second part.
            secondPartOfText.setSpan(UnderlineSpan(), 0, secondPartOfText.length, 0)
            requireView().findViewById<TextView>(R.id.userAgreement).text = TextUtils.concat(GoodsSettings.RECURRENT_AGREEMENT_FIRST_PART, " ", secondPartOfText)
            // Tapping the text opens the club's recurrent user agreement URL.
            requireView().findViewById<TextView>(R.id.userAgreement).setOnClickListener { openUrl(ClubSettings.get().recurrentsUserAgreement) }
        } else {
            requireView().findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.GONE

        }
    }

    override fun showPriceButton(price: String) {
        // An empty price changes nothing, so a progress bar shown earlier stays visible and the
        // buttons stay disabled.
        if (price.isNotEmpty()) {
            requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = true
            requireView().findViewById<DefaultButton>(R.id.buyButton).isEnabled = true
            // For example, price "1500" yields "1500", the currency symbol, two spaces and the buy
            // label.
            requireView().findViewById<DefaultButton>(R.id.buyButton).text = "$price ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(R.string.product_description_buy_button)}"
            requireView().findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        }
    }

    override fun showPriceButtonProgress() {
        requireView().findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.VISIBLE
        // The text is cleared so the progress bar shows alone, and both buttons are disabled so no
        // purchase can start while the price loads.
        requireView().findViewById<DefaultButton>(R.id.buyButton).text = ""
        requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        requireView().findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
    }

    override fun disablePriceButton() {
        // Unlike hidePriceButton, this only disables the gift button and leaves it visible.
        requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        requireView().findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
        requireView().findViewById<DefaultButton>(R.id.buyButton).text = getString(R.string.product_description_buy_unavailable)
        requireView().findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
    }

    override fun hidePriceButton() {
        requireView().findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
    }

    private fun initPaymentButton() {
        // When goods payment is unavailable the buy button gets no listener and is hidden.
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            requireView().findViewById<DefaultButton>(R.id.buyButton).setOnClickListener {
                buyClicked()
            }
        } else {
            requireView().findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        }
    }

    private fun buyClicked() {
        // For a recurring product, an unchecked agreement checkbox blocks the purchase with a
        // dialog; a hidden checkbox does not block it, and both branches then call
        // presenter.buyClicked.
        if (PaymentSettings.ALLOW_RECURRENTS && getProduct()?.isRecurrent == true) {
            if (requireView().findViewById<CheckBox>(R.id.checkBox).visibility == View.VISIBLE && !requireView().findViewById<CheckBox>(R.id.checkBox).isChecked) {
                showDialog("", getString(R.string.goods_recurrents_not_checked_error))
                return
            }
            presenter?.buyClicked()
        } else {
            presenter?.buyClicked()
        }
    }

    private fun initProductImage(service: ProductData) {
        // With no context, as when the fragment is detached, the image is not loaded.
        context?.let {
            // CenterCrop always runs first; only the SURGUT design adds rounded top corners with a
            // 12 dp radius and zero margin.
            val transformationsList = mutableListOf<Transformation<Bitmap>>(CenterCrop())

            if (Settings.DESIGN == TypeDesign.SURGUT) {
                transformationsList.add(RoundedCornersTransformation(UIUtils.convertDpToPixel(12f).toInt(), 0, RoundedCornersTransformation.CornerType.TOP))
            }

            Glide.with(it)
                    .load(service.imageUrl)
                    .apply(RequestOptions().transform(*transformationsList.toTypedArray()))
                    .placeholder(R.drawable.placeholder)
                    .override(1000, 500)
                    .dontAnimate()
                    .into(requireView().findViewById<ImageView>(R.id.imageView))
        }
    }

    private fun initGiftPurchase() {
        // The gift button is shown and wired only when BUY_AS_GIFT is set.
        if (Settings.BUY_AS_GIFT) {
            requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.VISIBLE
            requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).setOnClickListener {
                presenter?.purchaseAsGiftClicked()
            }
        } else {
            requireView().findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
        }
    }

    /**
     * Uses the same lookup as initViewsKotlin and returns null when the product argument is absent
     * or of another type.
     */
    override fun getProduct(): ProductData? = arguments?.get(PRODUCT_ARG) as? ProductData

    override fun initPresenter() {
        // The cast throws if the host activity is not a MainActivity; the assembler receives this
        // view and the host's navigator.
        ProductDescriptionAssembler().assemble(this, (activity as MainActivity).navigator)
    }
}
