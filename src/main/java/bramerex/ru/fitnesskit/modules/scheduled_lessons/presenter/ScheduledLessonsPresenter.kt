/*
 * Actions the scheduled-lessons screen passes on: loading, opening a lesson, cancelling or
 * chatting about a personal lesson, and opening history.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

interface ScheduledLessonsPresenter {
    fun requestData()
    fun lessonClicked(item: Any)
    fun cancelClicked(item: PersonalLessonItem)
    fun chatClicked(item: PersonalLessonItem)
    fun historyClicked()
}
