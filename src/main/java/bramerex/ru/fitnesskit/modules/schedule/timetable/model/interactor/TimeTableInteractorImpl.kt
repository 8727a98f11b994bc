/*
 * Downloads a club's timetable, saves it to the local database and records whether the download
 * succeeded, then tells its output either way.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.network.ServiceFactory

interface TimeTableInteractorOutput {
    fun scheduleLoaded()
}

class TimeTableInteractorImpl(
        private val timeTableDB: TimeTableDB,
        private val mapper: TimeTableDTOToModelMapper,
        private val condition: ScheduleLoadingCondition
) {

    private var output: TimeTableInteractorOutput? = null

    fun setOutput(output: TimeTableInteractorOutput) {
        this.output = output
    }

    /**
     * Loads the club's schedule into TimeTableDB; on failure the stored schedule stays and the
     * condition remembers that the load failed.
     */
    fun loadSchedule() {
        // The request and the DTO mapping run on an io thread; saving to the database and
        // notifying happen on the main thread.
        ServiceFactory.getScheduleApiService().getLessons(condition.clubId)
                .subscribeOn(Schedulers.io())
                .map { mapper.map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    timeTableDB.saveLessons(condition.clubId, it)
                    // The result is stored before notifying, so day screens that read the
                    // condition afterwards see this load's result.
                    condition.setLoaded(true)
                    output?.scheduleLoaded()
                }, {
                    ErrorHandler().handle(it)
                    // Failure still calls scheduleLoaded, so the screen hides its progress and
                    // shows the days from what is already stored.
                    condition.setLoaded(false)
                    output?.scheduleLoaded()
                })
    }
}
