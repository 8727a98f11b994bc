/*
 * Every instance reads and writes the same private preferences file. A token saved through one
 * instance, as the sign-in does, is therefore used by the interceptor of any client built later.
 * Writes use apply, so they finish in the background.
 */
package bramerex.ru.fitnesskit.network.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the member's auth token and sends it with every request as "Authorization: Token <token>".
 */
class CookieManager(context: Context) : Interceptor {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun saveToken(token: String) = preferences.edit().putString(TOKEN, token).apply()

    fun loadToken(): String = preferences.getString(TOKEN, "") ?: ""

    fun clear() = preferences.edit().remove(TOKEN).apply()

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = loadToken()
        val request = chain.request()
        // With no stored token, for example after clear, the request goes out with no
        // Authorization header at all.
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Token $token").build())
    }

    companion object {
        private const val PREFERENCES = "COOKIES"
        private const val TOKEN = "TOKEN"
    }
}
