/*
 * Contract for loading menu data: two counts and the selected club.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor

import bramerex.ru.fitnesskit.app.club.Club
import io.reactivex.Observable

interface SideMenuInteractor {
    fun requestUnreadMessages()
    fun requestClientsCount()
    fun requestClub(): Observable<Club>
}
