package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import io.realm.RealmObject

/**
 * A stored account: the signed-in member or one of the family members; the selected one is the
 * current user.
 */
open class UserDto : RealmObject() {
    var id: Int = 0
    var name: String = ""
    var lastName: String = ""
    var imageURL: String = ""
    var isAuthenticated: Boolean = false
    var isSelected: Boolean = false
    var token: String = ""
}
