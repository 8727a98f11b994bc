/*
 * Timetable view contract: receive the list of days to page through.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import java.util.Date

import bramerex.ru.fitnesskit.base.BaseView

interface TimeTableView : BaseView {
    fun showDays(days: List<Date>)
}
