/*
 * Builds the shared services as soon as it is constructed, and every getter returns those same
 * instances. The class serves as both the root component and the app component.
 */
package bramerex.ru.fitnesskit.app.dagger

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.user.UserManager

/**
 * Hand-made component: one DB, UserManager and FcmTokenManager for the whole app.
 */
class DaggerInitializer(app: FitnessKitApp) : Components, AppComponent {
    /**
     * Kotlin runs property initialisers from top to bottom. DB comes first because UserManager and
     * FcmTokenManager both take it in their constructors.
     */
    private val db = DB(app)
    private val userManager = UserManager(db)
    private val fcmTokenManager = FcmTokenManager(app, db)

    override fun appComponent(): AppComponent = this
    override fun db(): DB = db
    override fun userManager(): UserManager = userManager
    override fun fcmTokenManager(): FcmTokenManager = fcmTokenManager
}
