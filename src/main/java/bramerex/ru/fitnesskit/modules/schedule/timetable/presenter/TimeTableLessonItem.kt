/*
 * List items that wrap a lesson; the two subclasses add nothing but their type, which
 * TimeTableDayMapperImpl picks by design.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

abstract class TimeTableLessonItem(val data: TimeTableLessonData)

class OldTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)

class SurgutTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)
