/*
 * View contract for the personal lesson screen; it must report the coach's id.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import bramerex.ru.fitnesskit.base.BaseView

interface PersonalLessonDescriptionView : BaseView {
    fun getCoachId(): String
}
