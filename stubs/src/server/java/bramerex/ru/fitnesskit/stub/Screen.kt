// Stand-in helpers of the start and the tests: run the main looper, read the texts a user sees.
package bramerex.ru.fitnesskit.stub

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper (and its clock) while the app's background requests answer, until [done] or [millis] pass. */
fun settle(millis: Long = 3000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** The texts a user sees now: shown TextViews of the activity and of the dialog on top. */
fun visibleTexts(activity: Activity): List<String> {
    val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
    return roots.flatMap { texts(it) }
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
