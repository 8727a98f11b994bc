/*
 * What the side menu presenter may ask its view to redraw.
 */
package bramerex.ru.fitnesskit.app.menu.view

interface SideMenuView {
    fun updateView()
    fun updateNotificationCount(count: Int)
    fun updateOnlineCount(count: Int)
    fun showClub(name: String?)
}
