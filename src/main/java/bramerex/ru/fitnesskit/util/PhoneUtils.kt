/*
 * Masks phone input and turns phone numbers in text into clickable spans whose tap action the
 * caller supplies. The String extension supplies opening the dialer with the tapped number.
 */
package bramerex.ru.fitnesskit.util

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.ui.span.PhoneClickableSpan
import kotlin.text.MatchResult

object PhoneUtils {
  /**
   * Accepts a +7, 7 or 8 prefix followed by ten digits, with optional spaces, dashes or brackets
   * between the groups.
   */
  const val PHONE_PATTERN = "(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}"

  fun addMask(phone: EditText) {
    val listener = MaskedTextChangedListener(
        FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT,
        true,
        phone,
        null,
        null
    )
    phone.addTextChangedListener(listener)
    // The same listener serves as both text watcher and focus listener. An empty field is
    // pre-filled with the country code.
    phone.onFocusChangeListener = listener
    if (phone.text.isNullOrEmpty()) {
      phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
    }
  }

  /**
   * function must be crossinline because it is called inside the span's own lambda. setSpan's end
   * is exclusive, hence range.last + 1.
   */
  inline fun addLinkSpanToPhones(text: String, crossinline function: (MatchResult) -> Unit): SpannableString {
    val patterns = listOf(PHONE_PATTERN.toRegex())
    val s = SpannableString(text)
    patterns.forEach { pattern ->
      pattern.findAll(text).forEach { result ->
        s.setSpan(
            PhoneClickableSpan { function(result) },
            result.range.first, result.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
    return s
  }

  /**
   * A tap on a phone number opens the dialer with it.
   */
  fun String.addLinkSpanToPhones(fragment: Fragment): SpannableString = addLinkSpanToPhones(this) {
    fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.value}")))
  }

}
