/*
 * Copies the account marked as selected in the DB into the shared User instance.
 */
package bramerex.ru.fitnesskit.user

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto

class UserManager(private val db: DB) {

    /** Loads the selected stored account into User. */
    fun initialize() {
        // With no selected account User is left as it was, not cleared; the email and birth date
        // are never copied here.
        val user = db.getObjects(UserDto::class.java).firstOrNull { it.isSelected } ?: return
        User.getInstance().apply {
            name = user.name
            lastName = user.lastName
            imageURL = user.imageURL
            isAuthenticated = user.isAuthenticated
        }
    }
}
