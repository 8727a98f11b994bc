/*
 * Turns a view URI into navigation: when the action query parameter asks for SMS login, it opens
 * the SMS input screen with the phone and code taken from the query.
 */
package bramerex.ru.fitnesskit.app

import android.net.Uri
import android.os.Bundle
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class DeepLinkHandler(private val navigator: FragmentNavigator) {

    fun checkUri(uri: Uri) {
        val params = getQueryKeyValueMap(uri)
        // Any other action, or none, does nothing.
        if (params["action"] == OPEN_SMS_LOGIN) {
            // A missing phone becomes an empty string, while a missing code is put into the bundle
            // as null.
            val phone = params["phone"] ?: ""
            val code = params["code"]
            val bundle = Bundle()
            bundle.putString("code", code)
            navigator.changeFragment(SmsInputFragment(phone).apply {
                arguments = bundle
            })
        }
    }

    private fun getQueryKeyValueMap(uri: Uri): HashMap<String, String> {
        val keyValueMap = HashMap<String, String>()
        for (key in uri.queryParameterNames) {
            val value = uri.getQueryParameter(key)
            // Keys without a value are skipped, and for a repeated key getQueryParameter gives its
            // first value.
            if (key != null && value != null)
                keyValueMap.put(key, value)
        }
        return keyValueMap
    }

    companion object {
        private const val OPEN_SMS_LOGIN = "open_sms_login"
    }

}
