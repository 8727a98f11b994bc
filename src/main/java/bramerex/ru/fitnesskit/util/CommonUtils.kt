/*
 * Opens the system share chooser with plain text.
 */
package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.content.Intent

object CommonUtils {

    fun share(text: String, activity: Activity?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null activity does nothing; a null title gives the chooser no heading.
        activity?.startActivity(Intent.createChooser(intent, null))
    }
}
