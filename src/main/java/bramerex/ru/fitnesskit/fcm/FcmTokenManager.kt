/*
 * Stores the push token and a device id in private shared preferences, and posts both with the
 * selected club id to the push service. save stores the token. send reads the token back and posts
 * it on the io scheduler. getDeviceId creates the id on its first call and returns the stored one
 * after that.
 */
package bramerex.ru.fitnesskit.fcm

import android.content.Context
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Keeps the push token and this device's id, and sends the token to the club's server.
 */
class FcmTokenManager(context: Context, private val db: DB) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun save(token: String?) {
        preferences.edit().putString(TOKEN, token).apply()
    }

    fun send() {
        // With no saved token, send posts nothing.
        val token = preferences.getString(TOKEN, null) ?: return
        ServiceFactory.getFcmApiService()
            .sendToken(PushTokenDto(token, getDeviceId(), db.selectedClubId))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { ErrorHandler().handle(it) })
    }

    fun getDeviceId(): String {
        preferences.getString(DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preferences.edit().putString(DEVICE_ID, id).apply()
        return id
    }

    companion object {
        private const val PREFERENCES = "FCM"
        private const val TOKEN = "TOKEN"
        private const val DEVICE_ID = "DEVICE_ID"
    }
}
