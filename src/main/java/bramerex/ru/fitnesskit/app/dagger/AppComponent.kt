/*
 * The app-wide services a component hands out: the database, the user manager and the push-token
 * manager.
 */
package bramerex.ru.fitnesskit.app.dagger

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.user.UserManager

interface AppComponent {
    fun db(): DB
    fun userManager(): UserManager
    fun fcmTokenManager(): FcmTokenManager
}
