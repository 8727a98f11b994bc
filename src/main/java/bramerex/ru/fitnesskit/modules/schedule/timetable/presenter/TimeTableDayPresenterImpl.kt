/*
 * Presenter of one timetable day. It asks the interactor for the date's lessons, applies the
 * view's price filter, and then shows the items or one of three empty states.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayView

class TimeTableDayPresenterImpl(
        private val view: TimeTableDayView,
        private val router: TimeTableRouter,
        private val mapper: TimeTableDayMapper,
        private val interactor: TimeTableDayInteractorImpl
) : TimeTableDayPresenter, TimeTableDayInteractorOutput {

    override fun requestLessons(date: Date) = interactor.requestLessons(date)

    override fun lessonClicked(item: TimeTableLessonItem) = router.openLessonDescription(item.data)

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // The filter is read on every delivery, so a changed price choice applies the next time
        // lessons are requested.
        val filter = view.getFilter()
        val filtered = lessons.filter { filter.accepts(it) }
        // Lists arrive here non-empty, so an empty result means the filter hid every lesson; this
        // is reported separately from having no lessons at all.
        if (filtered.isEmpty()) view.showAllLessonsFilteredError()
        else view.showLessons(mapper.map(filtered))
    }

    override fun noNetwork() = view.showNoNetworkError()

    override fun lessonsNotFound() = view.showLessonsNotFoundError()
}
