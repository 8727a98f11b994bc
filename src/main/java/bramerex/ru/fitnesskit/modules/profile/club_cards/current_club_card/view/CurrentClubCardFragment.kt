/*
 * Shows one club card product passed in the fragment arguments and connects its buy button to a
 * ProductDescriptionPresenter. newInstance stores the ProductData as a Parcelable. getProduct
 * reads it back for every getter, for the data-bound card item and for the HTML description.
 * onCreateView binds a ClubCardItem built by getItem; initViewsKotlin then hands the product to
 * the presenter and sends button clicks to it. The view-interface methods set the buy button's
 * state, and each finds the button through requireView, so they must run only while the fragment's
 * view exists.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.CurrentClubCardAssembler
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CurrentClubCardFragment :
    BaseFragment<ProductDescriptionPresenter>(),
    CurrentClubCardView,
    ProductDescriptionView {

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"

        /**
         * The product goes into the arguments Bundle rather than a field, because fragment
         * arguments are kept when the fragment is recreated.
         */
        fun newInstance(product: ProductData): CurrentClubCardFragment {
            val fragment = CurrentClubCardFragment()
            val bundle = Bundle().apply {
                putParcelable(PRODUCT_ARG, product)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns null when no arguments were set or the key is absent.
     */
    override fun getProduct(): ProductData? = arguments?.getParcelable(PRODUCT_ARG)

    override fun getLayoutResource() = R.layout.current_club_card_fragment

    /**
     * Presenter setup is delegated to CurrentClubCardAssembler, which receives this fragment.
     */
    override fun initPresenter() {
        val assembler = CurrentClubCardAssembler()
        assembler.assemble(this)
    }

    override fun disablePriceButton() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).apply {
            isEnabled = false
            text = getString(R.string.product_description_buy_unavailable)
        }
    }

    override fun showPriceButton(price: String) {
        // An empty price leaves the button unchanged. A price of "1500" gives "1500 ", then the
        // currency symbol, two spaces and the buy label.
        if (price.isNotEmpty()) requireView().findViewById<DefaultButton>(R.id.buyCardBtn).apply {
            isEnabled = true
            text = "$price ${PaymentSettings.CURRENCY_SYMBOL}" + "  " + getString(R.string.product_description_buy_button)
        }
    }

    /**
     * GONE also removes the button from the layout. The other button methods change only its text
     * and enabled state, not its visibility.
     */
    override fun hidePriceButton() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).apply {
            visibility = View.GONE
        }
    }

    /**
     * Clears the label and disables the button, so it cannot be pressed in this state.
     */
    override fun showPriceButtonProgress() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).apply {
            text = ""
            isEnabled = false
        }
    }

    /**
     * Property initializers run at construction, so the formatter is ready when getItem is called
     * from onCreateView.
     */
    private val balanceFormatter = BalanceFormatter()

    /**
     * Each getter reads the argument product again and falls back to empty text, 0f or false when
     * there is none.
     */
    override fun getDescription(): String {
        return getProduct()?.description.orEmpty()
    }

    override fun getSellerId(): String {
        return ""
    }

    override fun getName(): String {
        return getProduct()?.name.orEmpty()
    }

    override fun getAmount(): Float {
        return getProduct()?.price ?: 0f
    }

    override fun getServiceId(): String {
        return getProduct()?.id.orEmpty()
    }

    override fun isNeedVerification(): Boolean {
        return getProduct()?.needVerification ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded; the view returned is the one inflated through data
        // binding below.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.current_club_card_fragment,
            container,
            false
        ) as CurrentClubCardFragmentBinding
        // Binds the layout to the item that getItem builds at inflation time.
        binding.cardItem = getItem()
        return binding.root
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("Описание карты")

        // The presenter is initialized only when a product was supplied, but the click listener is
        // attached either way.
        getProduct()?.let { product ->
            presenter.initialize(product)
        }
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).setOnClickListener {
            presenter.buyClicked()
        }
        val textView: TextView = requireView().findViewById<TextView>(R.id.tvDescription)
        val productDescription = getProduct()?.description.orEmpty()
        // The description is parsed as HTML, so any markup in it is rendered rather than shown as
        // raw text.
        textView.text = Html.fromHtml(productDescription)
        showToolbarBackButton(true)
    }

    fun getItem(): ClubCardItem {
        // Without an argument product, a default ProductData fills the item.
        val product: ProductData = getProduct() ?: ProductData()
        // The price is formatted from its Float string form. For example, 1500f becomes "1500.0"
        // before formatBalance receives it.
        return ClubCardItem(
            product.id,
            product.name,
            product.price,
            balanceFormatter.formatBalance(product.price.toString()),
            product.duration,
            product.oldPrice,
            product.description,
            product.needVerification
        )
    }

}
