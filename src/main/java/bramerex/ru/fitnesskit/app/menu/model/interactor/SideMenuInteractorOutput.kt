/*
 * Callbacks through which the interactor reports counts back to its presenter.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor

interface SideMenuInteractorOutput {
    fun receivedUnreadMessagesCount(count: Int)
    fun newChatMessagesAvailable(count: Int)
    fun clientCountReceived(count: Int)
}
