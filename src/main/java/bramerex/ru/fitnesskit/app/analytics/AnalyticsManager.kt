/*
 * Connects the app to YandexMetrica reporting and tags the user with the selected club. initialize
 * activates the library and turns on automatic activity tracking. createUserProfileInstance sends
 * a profile update.
 */
package bramerex.ru.fitnesskit.app.analytics

import android.app.Application
import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

class AnalyticsManager(private val context: Context) {

    /**
     * API_KEY is read during this call, so it must be set beforehand. Setting it later does not
     * reach the library once it is activated.
     */
    fun initialize(app: Application) {
        YandexMetrica.activate(context, YandexMetricaConfig.newConfigBuilder(API_KEY).build())
        YandexMetrica.enableActivityAutoTracking(app)
    }

    /**
     * Each call sends a new profile update, with the club name as the custom string attribute
     * under CLUB_ATTRIBUTE.
     */
    fun createUserProfileInstance(clubName: String) {
        YandexMetrica.reportUserProfile(
            UserProfile.newBuilder().apply(Attribute.customString(CLUB_ATTRIBUTE).withValue(clubName)).build()
        )
    }

    companion object {
        private const val CLUB_ATTRIBUTE = "club"

        /** Set from the app's settings file before initialize. */
        var API_KEY = ""
    }
}
