/*
 * Fixed list of menu entries, plus the rule for which module opens first. The order of items is
 * the order used by the drawer list and by the tab bar.
 */
package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem

/**
 * The menu entries, in order: only modules this app has.
 */
object SideMenuSettings {
    @JvmField
    val items: List<MenuItem> = listOf(
        MenuItem(ModuleTypes.SCHEDULE, "Расписание"),
        MenuItem(ModuleTypes.TEAM, "Команда"),
        MenuItem(ModuleTypes.MESSAGES, "Сообщения"),
        MenuItem(ModuleTypes.GOODS_CATEGORIES, "Магазин"),
        MenuItem(ModuleTypes.ACCOUNT, "Профиль"),
        MenuItem(ModuleTypes.SCHEDULED_LESSONS, "Мои записи"),
        MenuItem(ModuleTypes.ONLINE_MATERIALS, "Онлайн-материалы"),
        MenuItem(ModuleTypes.QR_CODE, "QR-код"),
        MenuItem(ModuleTypes.CHAT, "Чат"),
        MenuItem(ModuleTypes.CHANGE_CLUB, "Сменить клуб")
    )

    /**
     * A non-zero Settings.FIRST_OPENED_MENU_ITEM_TYPE wins. Zero means the first item's type,
     * which is ModuleTypes.SCHEDULE.
     */
    @JvmStatic
    fun firstType(): Int = if (Settings.FIRST_OPENED_MENU_ITEM_TYPE != 0) Settings.FIRST_OPENED_MENU_ITEM_TYPE else items.first().type
}
