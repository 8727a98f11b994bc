/*
 * Builds a compound button by inflating icon_button_view into itself, painting its background with
 * Settings.COLOR_PRIMARY and reading an optional icon and title from XML attributes. Whenever the
 * title or icon is set, it is tinted with Settings.PRIMARY_TEXT_COLOR. changeButtonStateOrType
 * switches the background drawable and enabled flag among three button types.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds this layout itself, since inflating with attachToRoot true returns the root, so
     * view?.background is this view's own background.
     */
    private var view: View? = null
    companion object {
        const val BUTTON_TYPE_ENABLE = 0
        const val BUTTON_TYPE_DISABLE = 1
        const val BUTTON_TYPE_CANCEL = 2
    }

    init {
        view = LayoutInflater.from(context).inflate(R.layout.icon_button_view, this, true)
        // The drawable is set before tinting so setColorDrawable acts on the new background.
        setBackgroundResource(R.drawable.default_icon_button_background)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view?.background)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultIconButton, 0, 0).apply {
            try {
                // -1 marks a missing icon attribute.
                val iconId = getResourceId(R.styleable.DefaultIconButton_icon, -1)
                // No icon attribute set: leave the icon untouched
                val iconDrawable = if (iconId != -1) AppCompatResources.getDrawable(context, iconId) else null
                val titleValue = getString(R.styleable.DefaultIconButton_title)
                // A missing title attribute yields null, which leaves the text empty.
                setButtonTitle(titleValue)
                setButtonIcon(iconDrawable)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

   /**
    * A null drawable leaves the current icon and its tint unchanged.
    */
   fun setButtonIcon(ic: Drawable?) {
        ic?.let {
            findViewById<ImageView>(R.id.icon).setImageDrawable(it)
            findViewById<ImageView>(R.id.icon).setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        }
    }

    fun setButtonTitle(title: String?) {
        findViewById<TextView>(R.id.iconButtonText).text = title
        findViewById<TextView>(R.id.iconButtonText).setTextColor(Settings.PRIMARY_TEXT_COLOR)
    }

    fun getButtonText(): String {
        return findViewById<TextView>(R.id.iconButtonText).text.toString()
    }

    /**
     * Requires a DefaultIconButton with id buttonSignupCancelOrBuy at or under this view. Only
     * ENABLE re-tints with COLOR_PRIMARY; DISABLE and CANCEL keep their drawables' own colors, and
     * unknown values change nothing.
     */
    fun changeButtonStateOrType(buttonType: Int) {
        when(buttonType) {
            BUTTON_TYPE_ENABLE -> {
                findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).apply {
                    isEnabled = true
                }
                setBackgroundResource(R.drawable.default_icon_button_background_enabled)
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view?.background)
            }
            BUTTON_TYPE_DISABLE -> {
                findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).apply {
                    isEnabled = false
                }
                setBackgroundResource(R.drawable.default_icon_button_background_disabled)
            }
            BUTTON_TYPE_CANCEL -> {
                findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).apply {
                    isEnabled = true
                }
                setBackgroundResource(R.drawable.default_icon_button_background_cancel)
            }
        }
    }
}
