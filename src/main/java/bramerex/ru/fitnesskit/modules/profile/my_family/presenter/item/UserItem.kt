/*
 * One carousel row; isSelected is mutable so the fragment can change the selection in place.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item

class UserItem(
    val userName: String,
    val available: Boolean,
    var isSelected: Boolean,
    val imgSrc: String,
    val token: String
)
