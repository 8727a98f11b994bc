// Stand-in for com.redmadrobot:input-mask-android (not served): formats an EditText by a mask such as "+7 ([___]) [___]-[__]-[__]" as the user types.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Characters inside [] are slots for one letter or digit each; the others are fixed and are put in
 * by the listener. With [autocomplete], fixed characters that follow the typed ones are added while
 * the user types (not while deleting) and when the empty field gets the focus.
 */
class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    // null is a slot, any other entry a fixed character
    private val mask: List<Char?> = mutableListOf<Char?>().apply {
        var inSlot = false
        format.forEach { c ->
            when {
                c == '[' -> inSlot = true
                c == ']' -> inSlot = false
                inSlot -> add(null)
                else -> add(c)
            }
        }
    }
    private var editing = false
    private var deleting = false

    private fun apply(text: CharSequence, complete: Boolean): Pair<String, String> {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        for (slot in mask) {
            if (slot == null) {
                while (i < text.length && !text[i].isLetterOrDigit()) i++
                if (i >= text.length) break
                formatted.append(text[i])
                extracted.append(text[i++])
            } else {
                if (i >= text.length && !complete) break
                formatted.append(slot)
                if (i < text.length && text[i] == slot) i++
            }
        }
        return formatted.toString() to extracted.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deleting = after < count
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        editing = true
        val (formatted, extracted) = apply(s, autocomplete && !deleting)
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
        }
        editing = false
        listener?.afterTextChanged(s)
        valueListener?.onTextChanged(extracted.length == mask.count { it == null }, extracted)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) {
            field.setText(apply("", true).first)
            field.setSelection(field.text.length)
        }
    }
}
