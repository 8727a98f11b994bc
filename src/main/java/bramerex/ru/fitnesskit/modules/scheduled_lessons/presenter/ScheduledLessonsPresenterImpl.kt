/*
 * Drives the scheduled-lessons screen: it loads both kinds of lesson through the scheduled-lessons
 * interactor, shows them as one list and routes taps to the router. Cancelling goes through the
 * personal-lesson interactor held by the base presenter. cancelClicked shows the progress bar, and
 * the cancel callbacks hide it again; a success also reloads the list. Every view call is
 * null-safe, so results that arrive once the view is gone change nothing on screen.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import io.reactivex.android.schedulers.AndroidSchedulers

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsView
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

class ScheduledLessonsPresenterImpl(
        interactor: PersonalLessonDescriptionInteractor,
        private val scheduledLessonsInteractor: ScheduledLessonsInteractor,
        private val router: ScheduledLessonsRouter,
        private val resourcesProvider: ResourcesProvider
) : BasePresenter<ScheduledLessonsView, PersonalLessonDescriptionInteractor>(interactor),
        ScheduledLessonsPresenter, PersonalLessonDescriptionInteractorOutput {

    override fun requestData() {
        view?.showProgressBar()
        scheduledLessonsInteractor.getScheduledLessons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (group, personal) ->
                    view?.hideProgressBar()
                    // Group lessons come first, then personal ones wrapped in PersonalLessonItem.
                    // For example, 2 group lessons and 1 personal lesson give 3 rows, with the
                    // personal one last. The view tells the rows apart by type.
                    view?.showLessons(group + personal.map { PersonalLessonItem(it) })
                }, {
                    // On failure the spinner is hidden and a network error is shown, while the
                    // list keeps its old rows.
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showNetworkError()
                })
    }

    override fun lessonClicked(item: Any) {
        // Any other item type is ignored.
        when (item) {
            is TimeTableLessonData -> router.openLessonDescription(item)
            is PersonalLessonItem -> router.openPersonalLessonDescription(item.data)
        }
    }

    override fun cancelClicked(item: PersonalLessonItem) {
        view?.showProgressBar()
        // Approved and not-yet-approved appointments are cancelled through different interactor
        // calls, both keyed by appointmentId.
        if (item.data.isApproved) interactor.cancelAppointment(item.data.appointmentId)
        else interactor.cancelNotApprovedAppointment(item.data.appointmentId)
    }

    /**
     * The chat title joins first and last name, with nulls as blanks, and then trims. A first name
     * Ivan with no last name gives just Ivan.
     */
    override fun chatClicked(item: PersonalLessonItem) =
            router.openChat(item.data.roomId, "${item.data.coachName.orEmpty()} ${item.data.coachLastName.orEmpty()}".trim())

    override fun historyClicked() = router.openHistory()

    override fun cancelSuccess() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel))
        // Reloading shows the progress bar again and refreshes the rows after the cancellation.
        requestData()
    }

    /**
     * A failed cancel only informs the member; the list is not reloaded.
     */
    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel))
    }
}
