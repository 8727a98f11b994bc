/*
 * Hosts the payment screen. It reads its Payment from the fragment arguments, wires itself to a
 * presenter through PaymentAssembler, and forwards data requests and taps on the oferta text to
 * that presenter. The presenter calls back to load the payment form into the WebView and to set
 * the oferta text.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.payment.PaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenter

class PaymentFragment : BaseFragment<PaymentPresenter>(), PaymentView {

    /**
     * Read from the arguments on each access; it is null when the arguments hold no payment, for
     * example when the fragment was not built through newInstance.
     */
    override val payment: Payment?
        get() = arguments?.getParcelable(PAYMENT_ARGUMENT)

    override fun getLayoutResource() = R.layout.payment_fragment

    override fun initPresenter() {
        PaymentAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.payment_title))
        showToolbarBackButton(true)
        requireView().findViewById<TextView>(R.id.ofertaText).setOnClickListener {
            presenter.ofertaClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showPaymentForm(url: String) {
        requireView().findViewById<WebView>(R.id.paymentWebView).loadUrl(url)
    }

    override fun showOferta(text: String) {
        requireView().findViewById<TextView>(R.id.ofertaText).text = text
    }

    companion object {
        private const val PAYMENT_ARGUMENT = "PAYMENT_ARGUMENT"

        /**
         * Stores the payment under PAYMENT_ARGUMENT so that payment can read it back, including
         * after the fragment is recreated.
         */
        fun newInstance(payment: Payment): Fragment {
            val fragment = PaymentFragment()
            val args = Bundle()
            args.putParcelable(PAYMENT_ARGUMENT, payment)
            fragment.arguments = args
            return fragment
        }
    }
}
