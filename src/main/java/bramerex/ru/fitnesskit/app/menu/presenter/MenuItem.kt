package bramerex.ru.fitnesskit.app.menu.presenter

/**
 * A menu entry: the module type it opens, its title, the data handed to the module, its badge.
 */
class MenuItem(val type: Int, val title: String, val data: String? = null) {
    var badgeData: BadgeData? = null
}
