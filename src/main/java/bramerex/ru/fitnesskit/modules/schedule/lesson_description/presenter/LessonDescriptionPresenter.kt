/*
 * User actions of the lesson screen, from loading data to signing up, cancelling, buying and
 * chatting.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

interface LessonDescriptionPresenter {
    fun requestData()
    fun shareClicked()
    fun cancelClicked()
    fun subscribeClicked()
    fun errorClicked()
    fun buyClicked()
    fun coachItemClicked()
    fun writeToChatClicked()
}
