/*
 * Navigation targets of the scheduled-lessons screen: a coach chat room by id and display name,
 * lesson history, and group or personal lesson details.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface ScheduledLessonsRouter {
    fun openChat(roomId: Int, name: String)
    fun openHistory()
    fun openLessonDescription(lessonData: TimeTableLessonData)
    fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData)
}
