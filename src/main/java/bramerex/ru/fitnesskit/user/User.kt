package bramerex.ru.fitnesskit.user

/**
 * The member signed in on this device, filled by UserManager from the selected stored account.
 */
class User {
    var name: String = ""
    var lastName: String = ""
    var email: String = ""
    var birthDate: String = ""
    var imageURL: String = ""
    var isAuthenticated: Boolean = false

    fun clear() {
        name = ""
        lastName = ""
        email = ""
        birthDate = ""
        imageURL = ""
        isAuthenticated = false
    }

    companion object {
        @JvmField
        val instance = User()

        fun getInstance() = instance
    }
}
