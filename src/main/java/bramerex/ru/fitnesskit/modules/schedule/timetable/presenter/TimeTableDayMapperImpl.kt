/*
 * Turns each lesson into its item followed by a divider, choosing the item and divider types by
 * the configured design.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class TimeTableDayMapperImpl : TimeTableDayMapper {

    /**
     * The output is twice the size of the input: three lessons give six items, with a divider
     * after each one, including the last.
     */
    override fun map(from: List<TimeTableLessonData>): List<Any> = from.flatMap {
        if (Settings.DESIGN == TypeDesign.SURGUT)
            listOf(SurgutTimeTableLessonItem(it), EmptyDividerItem())
        else
            listOf(OldTimeTableLessonItem(it), FullDividerItem())
    }
}
