package bramerex.ru.fitnesskit.error

import android.util.Log
import io.sentry.Sentry

/**
 * Logs the error and hands it to Sentry (off while its DSN is empty); never throws.
 */
class ErrorHandler {

    fun handle(t: Throwable) {
        Log.e(TAG, t.message, t)
        Sentry.captureException(t)
    }

    fun handle(message: String) {
        Log.e(TAG, message)
        Sentry.captureMessage(message)
    }

    companion object {
        private const val TAG = "ErrorHandler"
    }
}
