/*
 * Wires the scheduled lessons screen: a cancel interactor on the app database, a list interactor
 * with the DTO mapper, a router and a presenter, linked to the fragment both ways.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment

class ScheduledLessonsAssembler {

    fun assemble(view: ScheduledLessonsFragment) {
        // Without a context nothing is built, and the fragment has no presenter.
        view.context?.let {
            val interactor = PersonalLessonDescriptionInteractorImpl(FitnessKitApp.components(it).appComponent().db())
            val presenter = ScheduledLessonsPresenterImpl(interactor,
                    ScheduledLessonsInteractorImpl(TimeTableDTOToModelMapper()),
                    ScheduledLessonsRouterImpl(view), ResourcesProviderImpl(it))
            // The presenter gets the view before the view gets the presenter.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
