/*
 * Callbacks that report whether cancelling a personal lesson succeeded or failed.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractorOutput {
    fun cancelSuccess()
    fun cancelError()
}
