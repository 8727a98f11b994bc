/*
 * Turns a day's lessons into the list items shown on screen.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayMapper {
    fun map(from: List<TimeTableLessonData>): List<Any>
}
