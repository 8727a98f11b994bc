/*
 * Day page actions: load a date's lessons, open a tapped lesson.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date

interface TimeTableDayPresenter {
    fun requestLessons(date: Date)
    fun lessonClicked(item: TimeTableLessonItem)
}
