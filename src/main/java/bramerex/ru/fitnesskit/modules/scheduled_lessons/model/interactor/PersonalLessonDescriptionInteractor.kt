/*
 * Cancelling a personal lesson, either an approved one or a request.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractor {
    fun cancelAppointment(appointmentId: String)
    fun cancelNotApprovedAppointment(appointmentId: String)
}
