/*
 * Compound view that inflates the trainer layout into itself. Its setters fill the name, subtitle
 * and avatar, with the avatar loaded from a URL, and show or hide the arrow; each setter looks its
 * child up by id on every call.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.util.setFromUrl

/**
 * The trainer row of the lesson screen: avatar, name, position and an arrow when it opens the coach.
 */
class TrainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Passing this with attachToRoot true adds the inflated views under this layout, where the
        // setters' findViewById calls then find them.
        LayoutInflater.from(context).inflate(R.layout.trainer_view, this, true)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.trainerTitle).text = title
    }

    fun setSubtitle(subtitle: String) {
        findViewById<TextView>(R.id.trainerSubtitle).text = subtitle
    }

    fun setAvatar(url: String) {
        findViewById<ImageView>(R.id.trainerAvatar).setFromUrl(url)
    }

    fun showHideArrow(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        findViewById<View>(R.id.trainerArrow).visibility = if (show) View.VISIBLE else View.GONE
    }
}
