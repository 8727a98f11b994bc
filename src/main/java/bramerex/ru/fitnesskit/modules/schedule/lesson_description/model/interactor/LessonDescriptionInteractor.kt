/*
 * Lesson screen operations. Each returns Unit, so the implementation delivers its results through
 * an output interface rather than return values.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import java.util.Date

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionInteractor {
    fun isLessonAvailable(appointmentId: String, date: Date)
    fun requestRecordStatus(appointmentId: String)
    fun subscribe(lessonData: TimeTableLessonData)
    fun cancelLessonRecord(appointmentId: String)
    fun getClubName()
}
