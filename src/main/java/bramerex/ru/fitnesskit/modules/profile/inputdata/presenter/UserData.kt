package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

/**
 * The member's profile as the account screen shows it.
 */
class UserData(
    val name: String = "",
    val lastName: String = "",
    val sex: String = "",
    val email: String = "",
    val birthday: String = "",
    val clubName: String = "",
    val photo: String = ""
)
