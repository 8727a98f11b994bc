/*
 * Logs debug text in 4000-character pieces, so 9000 characters go out as 4000, 4000 and 1000.
 */
package bramerex.ru.fitnesskit.util

import android.util.Log

object FKLog {

    fun d(tag: String, str: String) {
        if (str.length > 4000) {
            Log.d(tag, str.substring(0, 4000))
            d(tag, str.substring(4000))
        } else Log.d(tag, str)
    }
}
