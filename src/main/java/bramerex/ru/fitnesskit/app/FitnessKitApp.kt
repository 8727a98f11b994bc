/*
 * Sets up the application process. onCreate stores the application context, starts Sentry, reads
 * the bundled app_settings JSON into club, analytics and option settings, and then calls
 * initKitFramework. That method initialises Realm and the Dagger components. When a club list is
 * given, it also reconciles that list with the stored clubs, persists the chosen selection, starts
 * analytics and hands the FCM token to its manager. The companion gives code without its own
 * Context access to the stored context and components, and sends local broadcasts through them.
 */
package bramerex.ru.fitnesskit.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import com.google.gson.Gson
import io.realm.Realm
import io.sentry.android.core.SentryAndroid
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.AppSettingsData
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.club.ClubsChecker
import bramerex.ru.fitnesskit.app.dagger.Components
import bramerex.ru.fitnesskit.app.dagger.DaggerInitializer
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree

open class FitnessKitApp : Application() {
    /**
     * Assigned only in initKitFramework, so components() throws
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var components: Components

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here, before onCreate, so classes in secondary dex files can load during
        // startup.
        MultiDex.install(this)
    }

    fun components(): Components {
        return components
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first, since PACKAGE_NAME and every companion helper read appContext.
        setAppContext(applicationContext)
        PACKAGE_NAME = appContext.packageName
        SentryAndroid.init(this)
        // A malformed settings file makes Gson throw here, at start.
        val settings = Gson().fromJson(resources.openRawResource(R.raw.app_settings).reader(), AppSettingsData::class.java)
        ClubSettings.init(settings.clubSettings)
        AnalyticsManager.API_KEY = settings.metricaApiKey
        // Club settings and the analytics key always come from the file; only the client options
        // and SMS login option can be skipped, leaving the Settings defaults.
        if (!Settings.FORCE_TO_USE_LOCAL_CONFIG) useJsonSettings(settings)
        initKitFramework(settings.clubs)
    }

    /** Copies each value that the settings file gives; a missing key leaves the default. */
    private fun useJsonSettings(settings: AppSettingsData) {
        settings.clientOrientedSettings?.run {
            // Enum valueOf throws IllegalArgumentException when the string names no FeeFree
            // constant.
            defaultFilter?.let { Settings.DEFAULT_TIMETABLE_FILTER = FeeFree.valueOf(it) }
            trainersFilterText?.let { Settings.TRAINERS_FILTER_TEXT = it }
            useSurgutTrainerScreen?.let { Settings.USE_SURGUT_TRAINER_SCREEN = it }
            randomTrainerSeller?.let { Settings.RANDOM_TRAINER_SELLER = it }
            showClub?.let { Settings.SHOW_CLUB = it }
            cancelGroupLessonInChat?.let { Settings.CANCEL_GROUP_LESSON_IN_CHAT = it }
            shouldAcceptOferta?.let { Settings.SHOULD_ACCEPT_OFERTA = it }
            membershipGuestVisitText?.let { Settings.MEMBERSHIP_GUEST_VISIT_TEXT = it }
            membershipInfoItemDateAddition?.let { Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION = it }
            separateMembershipProductDetailScreen?.let { Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = it }
            buyAsGift?.let { Settings.BUY_AS_GIFT = it }
        }
        settings.smsLogin?.useTelegram?.let { SmsLoginSettings.USE_TELEGRAM = it }
    }

    /**
     * Realm and the components are created even for a null list, so components() works afterwards;
     * only the club, analytics and token steps need clubs.
     */
    fun initKitFramework(clubs: List<Club>?) {
        Realm.init(this)

        components = DaggerInitializer(this)

        if (clubs == null) {
            return
        }

        components().appComponent().userManager().initialize()

        val db: DB = components.appComponent().db()
        val oldClubs = db.loadOldClubs()
        val clubsNotChanged = ClubsChecker.checkEquals(oldClubs, clubs)
        // Stored clubs are rewritten only when the new list differs from them.
        if (!clubsNotChanged) {
            val selectedClub = db.selectedClubOrNull
            val selectedId: Int
            // Candidate: the default id on first install, else the stored selection, else the
            // first new club; clubs[0] throws on an empty list.
            if (oldClubs.isEmpty()) {
                selectedId = Settings.DEFAULT_SELECTED_CLUB_ID
            } else if (selectedClub?.club != null) {
                selectedId = selectedClub.club.id
            } else {
                selectedId = clubs[0].id
            }

            var contains = false
            var containDefaultClub = false
            clubs.forEach { club ->
                if (club.id == selectedId) {
                    contains = true
                }
                if (club.id == Settings.DEFAULT_SELECTED_CLUB_ID) {
                    containDefaultClub = true
                }
            }
            // The candidate is kept only if the new list contains it. Example: stored selection 5,
            // new ids 3 and 7, default id 7, so 7 is picked; with default 9 instead, 3 is picked.
            val id = when {
                contains -> selectedId
                containDefaultClub -> Settings.DEFAULT_SELECTED_CLUB_ID
                else -> clubs[0].id
            }
            db.persistClubs(clubs, id)
        }
        // Runs on every start, changed list or not, so ClubSettings matches the stored selection.
        ClubSettings.setSelectedClubId(db.selectedClubId)

        val analyticsManager = AnalyticsManager(appContext)
        analyticsManager.initialize(this)
        var name = db.selectedClub.club.name
        // A null club name reaches the analytics profile as an empty string.
        if (name == null) name = ""
        analyticsManager.createUserProfileInstance(name)

        // Called on every start that has a club list, once the components exist.
        components().appComponent().fcmTokenManager().send()
    }

    /**
     * Throws if it runs before initKitFramework has created the components.
     */
    fun setFcmToken(token: String?) {
        components().appComponent().fcmTokenManager().save(token)
    }

    /**
     * Other processes of the app carry names that differ from the package name; if no running
     * process matches this pid, the name is empty and the result is false.
     */
    protected val isMainProcess: Boolean
        get() = (packageName == defaultProcessName)

    private val defaultProcessName: String
        get() {
            var processName = ""
            val pid = Process.myPid()
            val am = getSystemService(Context.ACTIVITY_SERVICE)
            if (am is ActivityManager) {
                for (process in am.runningAppProcesses) {
                    if (process.pid == pid) {
                        processName = process.processName
                        break
                    }
                }
            }
            return processName
        }

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before onCreate has run.
         */
        lateinit var appContext: Context
            private set
        /**
         * Null until onCreate sets it.
         */
        var PACKAGE_NAME: String? = null

        private fun setAppContext(mAppContext: Context) {
            appContext = mAppContext
        }

        fun components(c: Context?): Components {
            // The cast throws for a null context or one whose application is not a FitnessKitApp.
            return (c?.applicationContext as FitnessKitApp).components()
        }

        /**
         * A getter, so each read goes through appContext and throws before onCreate.
         */
        val components: Components
            get() = components(appContext)

        const val APP_PREFERENCES: String = "APP_PREFERENCES"
        /**
         * MainActivity compares the launching intent's action against these two values to pick the
         * screen.
         */
        var CHAT_NOTIFICATION: String = "android.intent.action.CHAT_NOTIFICATION"
        var BASE_NOTIFICATION: String = "android.intent.action.BASE_NOTIFICATION"
        var currentActivity: Activity? = null

        fun notificationReceived(notificationAction: String?) {
            // The intent carries only the action, and LocalBroadcastManager delivers it only to
            // receivers registered in this process.
            LocalBroadcastManager
                .getInstance(appContext)
                .sendBroadcast(Intent(notificationAction))
        }

        fun sendBroadcast(intent: Intent) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
        }
    }

}
