/*
 * Serves one day's lessons from the local database. When there are none, it uses the stored load
 * result to choose which empty state to report.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayInteractorOutput {
    fun lessonsReceived(lessons: List<TimeTableLessonData>)
    fun noNetwork()
    fun lessonsNotFound()
}

class TimeTableDayInteractorImpl(
        private val timeTableDB: TimeTableDB,
        private val condition: ScheduleLoadingCondition
) {

    /**
     * Calls made before setOutput are dropped.
     */
    private var output: TimeTableDayInteractorOutput? = null

    fun setOutput(output: TimeTableDayInteractorOutput) {
        this.output = output
    }

    fun requestLessons(date: Date) {
        val lessons = timeTableDB.getLessons(condition.clubId, date)
        // Stored lessons are shown even after a failed load. When there are none, a failed last
        // load reports noNetwork and a successful one reports lessonsNotFound.
        when {
            lessons.isNotEmpty() -> output?.lessonsReceived(lessons)
            !condition.isLoaded() -> output?.noNetwork()
            else -> output?.lessonsNotFound()
        }
    }
}
