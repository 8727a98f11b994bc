/*
 * What a day page must do: supply the current filter, show the lesson items, or show one of three
 * empty states.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter

interface TimeTableDayView : BaseView {
    fun getFilter(): Filter
    fun showLessons(lessons: List<Any>)
    fun showNoNetworkError()
    fun showAllLessonsFilteredError()
    fun showLessonsNotFoundError()
}
