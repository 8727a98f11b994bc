package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * A text view that grows its text by a fifth when Settings.BIG_FONT is on.
 */
class ChangeFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        if (Settings.BIG_FONT) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.2f)
    }
}
