/*
 * Screen actions: load the data, cancel a lesson or request, open the coach.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

interface PersonalLessonDescriptionPresenter {
    fun requestData()
    fun cancelClicked(appointmentId: String, isApproved: Boolean)
    fun coachItemClicked()
}
