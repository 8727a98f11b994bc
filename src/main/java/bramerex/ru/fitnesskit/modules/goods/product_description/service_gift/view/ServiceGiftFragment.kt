/*
 * Shows a form for the gift recipient's last name, name, patronymic and phone. It checks the name
 * and phone when buy is tapped, then passes the fields to the presenter. Purchase data arrives as
 * a Parcelable argument set by newInstance, and the presenter reads it back through
 * getPrePaymentData. The phone field gets an input mask that starts with the country code.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.redmadrobot.inputmask.MaskedTextChangedListener

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.ServiceGiftAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.ui.DefaultButton

class ServiceGiftFragment : BaseFragment<ServiceGiftPresenter>(), ServiceGiftView {

    override fun getLayoutResource(): Int {
        return R.layout.service_gift_fragment
    }

    override fun initPresenter() {
        ServiceGiftAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("")

        requireView().findViewById<DefaultButton>(R.id.buyBtn).setOnClickListener {
            // Strips mask characters and keeps only digits and plus, so "+1 (234) 56" becomes
            // "+123456".
            val phone = requireView().findViewById<EditText>(R.id.phoneNumberET).text.toString().replace("[^0-9+]".toRegex(), "")
            // Only the name and a phone of at least five kept characters are required; the last
            // name and patronymic may be empty.
            if (requireView().findViewById<EditText>(R.id.nameET).text.toString().isNotEmpty() && phone.length > 4) {
                presenter.buyClicked(phoneNumber = phone,
                                    lastName = requireView().findViewById<EditText>(R.id.lastNameET).text.toString(),
                                    name = requireView().findViewById<EditText>(R.id.nameET).text.toString(),
                                    secondName = requireView().findViewById<EditText>(R.id.patronymicET).text.toString())
            } else {
                showToast("Пожалуйста, заполните имя и номер телефона человека, для кого Вы покупаете в подарок")
            }
        }

        //phone number mask
        initPhoneEditText()
    }

    /**
     * Returns null when the fragment was created without newInstance or the stored value is not
     * PrePaymentData, and the presenter then skips navigation.
     */
    override fun getPrePaymentData(): PrePaymentData? {
        return arguments?.getParcelable(SERVICE_GIFT_FRAGMENT) as? PrePaymentData
    }

    private fun initPhoneEditText(){
        val formatPhone = FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT
        // The same listener reformats typed text and reacts to focus changes, so it is registered
        // for both below.
        val listener = MaskedTextChangedListener(
                formatPhone,
                true,
                requireView().findViewById(R.id.phoneNumberET),
                null,
                null
        )
        requireView().findViewById<EditText>(R.id.phoneNumberET).addTextChangedListener(listener)
        requireView().findViewById<EditText>(R.id.phoneNumberET).onFocusChangeListener = listener
        // The country code is prefilled only when the field is empty, so any text it already holds
        // is kept.
        if (requireView().findViewById<EditText>(R.id.phoneNumberET).text.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.phoneNumberET).setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }

    companion object {

        const val SERVICE_GIFT_FRAGMENT = "SERVICE_GIFT_FRAGMENT"

        /**
         * Use this factory rather than the constructor, so that getPrePaymentData finds the data
         * under SERVICE_GIFT_FRAGMENT.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val serviceGiftFragment = ServiceGiftFragment()
            val args = Bundle()
            args.putParcelable(SERVICE_GIFT_FRAGMENT, prePaymentData)
            serviceGiftFragment.arguments = args
            return serviceGiftFragment
        }
    }
}
