/*
 * Callbacks through which the interactor reports results on the main thread: successes, the club
 * name, and failures. Among the failures, a 409 on sign-up is reported as
 * availableSlotsFinishedError and a 401 on the status check as userNotauthorized.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus

interface LessonDescriptionInteractorOutput {
    fun applyGroupLessonSuccess()
    fun error()
    fun lightError()
    fun applyError(message: String)
    fun availableSlotsFinishedError()
    fun lessonCancelled()
    fun lessonCancelError(description: String)
    fun receivedLessonAvailable(lessonAvailable: LessonAvailable)
    fun userNotauthorized()
    fun receivedLessonStatus(lessonStatus: LessonStatus)
    fun clubNameReceived(clubName: String)
}
