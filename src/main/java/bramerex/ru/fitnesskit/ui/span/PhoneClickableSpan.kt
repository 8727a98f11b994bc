/*
 * Text span that runs the given callback when tapped, whatever the widget.
 */
package bramerex.ru.fitnesskit.ui.span

import android.text.style.ClickableSpan
import android.view.View

class PhoneClickableSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}
