/*
 * Backs the personal lesson screen. requestData loads the employee list in cache mode WITH_BACKUP,
 * moves to the main thread and keeps the coach whose id matches the one the view reports, so a
 * later coach tap can open that coach through the router. Cancel taps go to the interactor on one
 * of two paths, chosen by the approval flag. The interactor answers through cancelSuccess or
 * cancelError, which hide the progress bar and show a result dialog.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionView
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

class PersonalLessonDescriptionPresenterImpl(interactor: PersonalLessonDescriptionInteractor,
                                             private val router: LessonDescriptionRouter,
                                             val resourcesProvider : ResourcesProviderImpl,
                                             private val employeesInteractor: EmployeesInteractor
) : BasePresenter<PersonalLessonDescriptionView, PersonalLessonDescriptionInteractor>(interactor),
        PersonalLessonDescriptionPresenter, PersonalLessonDescriptionInteractorOutput {


    /**
     * Set only when the employee load finds a matching coach, otherwise it stays uninitialized, so
     * every read must check isInitialized first.
     */
    lateinit var coachData: CoachData

    override fun requestData() {
        // Results are observed on the main thread because extractCoach reads the view. A failed
        // load is only logged and leaves coachData unset.
        employeesInteractor.getEmployees(cacheMode = CacheMode.WITH_BACKUP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogConsumer { coaches -> extractCoach(coaches)?.let { coachData = it } }
    }

    override fun cancelSuccess() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel))
        // Only success leaves the screen. After cancelError the user stays on it and can try
        // again.
        view?.back()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel))
    }

    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        // Approved workouts and pending requests use separate interactor calls, and only the
        // pending path shows the progress bar here.
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    override fun coachItemClicked() {
        // Taps before the load finishes, or when no coach matched, do nothing.
        if (this::coachData.isInitialized) {
            router.openCoach(coachData)
        }
    }

    private fun extractCoach(coaches: List<CoachData>?): CoachData? {
        Log.v("LessonDescription", "it.coachId =   view?.getCoachId() = " + view?.getCoachId())
        coaches?.forEach { coach ->
            val coachId = coach.coachId
            // The first match wins; for a view id "12" and list ids "", "7", "12", the third coach
            // is returned. Empty ids are skipped, so the empty id reported when no lesson data
            // exists never matches.
            if (coachId.isNotEmpty() && coachId == view?.getCoachId()) {
                return coach
            }
        }
        return null
    }

}
