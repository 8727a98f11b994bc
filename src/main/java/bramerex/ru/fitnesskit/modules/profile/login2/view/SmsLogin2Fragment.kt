/*
 * Runs the SMS login screen: it hides the toolbar and wires a consent checkbox, a masked phone
 * field, a partly tinted agreement text and an optional Telegram button. All setup happens once in
 * initViewsKotlin, with the phone mask and agreement text built after the click listeners.
 * Submitting forwards the typed phone string to the presenter only when consent is checked;
 * otherwise an alert is shown. Links open through openUrl for the agreement and through a VIEW
 * intent for Telegram.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.sms_login_fragment2.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login2.SmsLogin2Assembler
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2Presenter

class SmsLogin2Fragment : BaseFragment<SmsLogin2Presenter>(), SmsLogin2View {

    override fun getLayoutResource() = R.layout.sms_login_fragment2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        agreeCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        // The phone text is passed exactly as shown, including the country code prefix and any
        // characters the mask inserted.
        submitButton.setOnClickListener {
            if (!agreeCheckBox.isChecked) {
                showDialog(
                    getString(R.string.prfile_login_alert_title_need_confirm),
                    getString(R.string.profile_login_alert_message_confirm)
                )
            } else presenter.submitButtonClicked(phoneEditText.text.toString())
        }
        if (SmsLoginSettings.USE_TELEGRAM) {
            telegramButton.visibility = View.VISIBLE
            telegramButton.setOnClickListener {
                // Strips the scheme and the fixed host suffix from the backend URL, so only the
                // leading backend identifier goes to the bot as its start parameter.
                val urlWithBackendId = Settings.BACKEND_URL.replace("https://", "")
                    .replace(".backend-admin.example/", "")
                val telegramBotName = "foobartest_bot"
                val uri = Uri.parse("https://t.me/$telegramBotName?start=$urlWithBackendId")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity?.startActivity(intent)
            }
        }
        initPhoneEditText()
        initUserAgreementText()
    }

    override fun initPresenter() {
        SmsLogin2Assembler().assemble(this)
    }

    private fun initUserAgreementText() {
        // The span covers the whole second part, so only that part is colored, but a click
        // anywhere on the text opens the agreement.
        val blueText = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.apple_blue)),
                0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        userAgreement.text = TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", blueText)

        userAgreement.setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
    }

    private fun initPhoneEditText() {
        val mask = FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT
        // The listener both reformats typed text against the mask and reacts to focus changes,
        // which is why it is registered in both roles.
        val listener = MaskedTextChangedListener(mask, true, phoneEditText, null, null)
        phoneEditText.addTextChangedListener(listener)
        phoneEditText.onFocusChangeListener = listener

        // Prefilling only an empty field keeps any restored text and starts a fresh field right
        // after the country code.
        if (phoneEditText.text.isNullOrEmpty())
            phoneEditText.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
    }
}
