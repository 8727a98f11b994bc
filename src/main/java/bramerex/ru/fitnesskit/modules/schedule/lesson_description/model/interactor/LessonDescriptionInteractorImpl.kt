/*
 * Runs the lesson screen's server calls on the io scheduler and reports each outcome on the main
 * thread through interactorOutput. Errors are sorted by kind. Availability and status failures go
 * to ErrorHandler and a light error, except that an unauthorized status check becomes
 * userNotauthorized. Sign-up and cancel failures carry the server's message, read from the error
 * body with Gson. The club name comes from the local database, without a network call.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.util.Date

import retrofit2.HttpException

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson

class LessonDescriptionInteractorImpl(
        db: DB,
        condition: ScheduleLoadingCondition,
        private val gson: Gson
) : BaseInteractor<LessonDescriptionInteractorOutput>(db), LessonDescriptionInteractor {

    /**
     * A getter, so ServiceFactory is asked for the schedule service on every use rather than once.
     */
    private val service get() = ServiceFactory.getScheduleApiService()

    override fun isLessonAvailable(appointmentId: String, date: Date) {
        service.getLessonAvailable(appointmentId, DateFormatterJson.format(date)).onMain()
                .subscribe({ interactorOutput.receivedLessonAvailable(it) }, {
                    ErrorHandler().handle(it)
                    interactorOutput.lightError()
                })
    }

    override fun requestRecordStatus(appointmentId: String) {
        service.getLessonStatus(appointmentId).onMain()
                .subscribe({ interactorOutput.receivedLessonStatus(it) }, {
                    // A 401 on the status check is not logged; it asks for login instead. Any
                    // other failure, including non-HTTP ones, goes to ErrorHandler.
                    if ((it as? HttpException)?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        interactorOutput.userNotauthorized()
                    } else {
                        ErrorHandler().handle(it)
                        interactorOutput.lightError()
                    }
                })
    }

    override fun subscribe(lessonData: TimeTableLessonData) {
        service.signUp(lessonData.appointmentId).onMain()
                .subscribe({ interactorOutput.applyGroupLessonSuccess() }, {
                    // For sign-up failures, a non-HTTP error gives the generic error and 409 means
                    // no slots are left. Any other HTTP status shows the body's message, which may
                    // be empty. None of these go through ErrorHandler.
                    when {
                        it !is HttpException -> interactorOutput.error()
                        it.code() == HttpURLConnection.HTTP_CONFLICT -> interactorOutput.availableSlotsFinishedError()
                        else -> interactorOutput.applyError(errorMessage(it))
                    }
                })
    }

    override fun cancelLessonRecord(appointmentId: String) {
        service.cancelRecord(appointmentId).onMain()
                .subscribe({ interactorOutput.lessonCancelled() }, {
                    // A non-HTTP failure reports an empty description.
                    interactorOutput.lessonCancelError((it as? HttpException)?.let { e -> errorMessage(e) } ?: "")
                })
    }

    override fun getClubName() {
        // A null club name becomes an empty string. The call is synchronous and runs on the
        // caller's thread.
        interactorOutput.clubNameReceived(db.getSelectedClub().club.name ?: "")
    }

    /**
     * Reads the message field of a JSON error body: {"message":"Full"} gives "Full". A missing
     * body, a missing or null field, or a parse failure all give an empty string. string()
     * consumes the OkHttp body, so it can be read only once.
     */
    private fun errorMessage(e: HttpException): String = try {
        gson.fromJson(e.response()?.errorBody()?.string(), JsonObject::class.java)?.get("message")?.asString ?: ""
    } catch (ex: Exception) {
        ""
    }

    /**
     * There are two overloads because Observable and Completable each define these operators on
     * their own type. Both subscribe on io and deliver on the main thread.
     */
    private fun <T> Observable<T>.onMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun Completable.onMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
