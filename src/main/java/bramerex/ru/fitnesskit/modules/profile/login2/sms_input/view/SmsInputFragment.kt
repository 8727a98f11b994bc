package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.SmsInputAssembler
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenter
import bramerex.ru.fitnesskit.ui.DefaultButton

/**
 * The code sent by SMS to [phone]. A code that arrives in the arguments (the open_sms_login deep
 * link) is filled in and submitted at once. The phone is kept in the saved state, since the deep
 * link sets the arguments.
 */
class SmsInputFragment(private var phone: String = "") : BaseFragment<SmsInputPresenter>(), SmsInputView {

    override fun getLayoutResource() = R.layout.sms_input_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        phone = savedInstanceState?.getString(PHONE) ?: phone
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PHONE, phone)
    }

    override fun initPresenter() {
        SmsInputAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.sms_input_title))
        showToolbarBackButton(true)
        view.findViewById<TextView>(R.id.phoneTxt).text = getString(R.string.sms_input_code_sent, phone)
        view.findViewById<DefaultButton>(R.id.confirmBtn).setOnClickListener { submit() }

        val code = arguments?.getString("code")
        if (code != null) {
            // Submitted once: coming back to this screen does not send the used code again.
            arguments?.remove("code")
            view.findViewById<EditText>(R.id.codeEditText).setText(code)
            submit()
        }
    }

    override fun showWrongCode() {
        requireView().findViewById<TextView>(R.id.wrongCodeTxt).visibility = View.VISIBLE
    }

    private fun submit() {
        requireView().findViewById<TextView>(R.id.wrongCodeTxt).visibility = View.GONE
        presenter.confirmCode(phone, requireView().findViewById<EditText>(R.id.codeEditText).text.toString())
    }

    companion object {
        private const val PHONE = "PHONE"
    }
}
