/*
 * Cancels personal lessons through the schedule API and reports the outcome to its output on the
 * main thread.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class PersonalLessonDescriptionInteractorImpl(db: DB) :
        BaseInteractor<PersonalLessonDescriptionInteractorOutput>(db), PersonalLessonDescriptionInteractor {

    /**
     * Approved lessons go to the cancel endpoint and unapproved requests go to cancel_request;
     * both report through the same callbacks.
     */
    override fun cancelAppointment(appointmentId: String) =
            report(ServiceFactory.getScheduleApiService().cancelPersonalLesson(appointmentId))

    override fun cancelNotApprovedAppointment(appointmentId: String) =
            report(ServiceFactory.getScheduleApiService().cancelPersonalRequest(appointmentId))

    private fun report(request: Completable) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ interactorOutput.cancelSuccess() }, {
                    ErrorHandler().handle(it)
                    interactorOutput.cancelError()
                })
    }
}
