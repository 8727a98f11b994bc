/*
 * View contract that receives the mixed list of group and personal lesson rows.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import bramerex.ru.fitnesskit.base.BaseView

interface ScheduledLessonsView : BaseView {
    fun showLessons(lessons: List<Any>)
}
