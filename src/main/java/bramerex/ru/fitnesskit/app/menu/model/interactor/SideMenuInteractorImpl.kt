/*
 * Loads the numbers shown on menu badges, and the selected club. Each request method runs its
 * network call on the io scheduler, delivers the result on the main thread, passes the count to
 * the output set by the presenter, and hands any failure to ErrorHandler. Results arrive only
 * through the output, never as a return value.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor

import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SideMenuInteractorImpl(db: DB, private val fcmTokenManager: FcmTokenManager) :
    BaseInteractor<SideMenuInteractorOutput>(db), SideMenuInteractor {

    override fun requestUnreadMessages() {
        // The unread count includes every notification whose isRead is not true. For example,
        // flags true, false and null give 2.
        ServiceFactory.getNotificationsApiService()
            .getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> interactorOutput.receivedUnreadMessagesCount(list.count { it.isRead != true }) },
                { ErrorHandler().handle(it) })
    }

    override fun requestClientsCount() {
        ServiceFactory.getSideMenuApiService()
            .getClientsCount(db.selectedClubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ interactorOutput.clientCountReceived(it.count) }, { ErrorHandler().handle(it) })
    }

    /**
     * fromCallable defers the DB read until someone subscribes, so the subscriber decides which
     * thread reads the selected club.
     */
    override fun requestClub(): Observable<Club> = Observable.fromCallable { db.selectedClub.club }
}
