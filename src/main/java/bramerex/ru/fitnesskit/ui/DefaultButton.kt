/*
 * Styles itself once, in construction, from Settings colours, and drops to half opacity whenever
 * it is disabled.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * A button in the app's primary colour, greyed while disabled.
 */
class DefaultButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    init {
        setBackgroundResource(R.drawable.default_icon_button_background)
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        // Runs after setBackgroundResource so that background is the new drawable; a
        // GradientDrawable gets the colour set directly, and any other drawable gets an SRC_IN
        // filter.
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Overrides every enable change, so the opacity and the enabled state stay in step.
        alpha = if (enabled) 1f else 0.5f
    }
}
