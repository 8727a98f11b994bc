/*
 * Timetable filter screen; all behaviour comes from FilterFragment.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment

class TimeTableFilterFragment : FilterFragment()
