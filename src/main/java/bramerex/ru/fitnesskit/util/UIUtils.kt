/*
 * View helpers for dp-to-pixel conversion, tinting drawables and parsing colours with a fallback.
 */
package bramerex.ru.fitnesskit.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object UIUtils {

    /**
     * Uses the system display density, for example 8dp on a density 2.0 screen gives 16f pixels.
     */
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun setColorDrawable(color: Int, drawable: Drawable?) {
        when (drawable) {
            null -> {}
            is GradientDrawable -> drawable.setColor(color)
            else -> drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * A null or malformed string, such as "red1", returns default instead of throwing.
     */
    fun parseColor(color: String?, default: Int): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        default
    }
}
