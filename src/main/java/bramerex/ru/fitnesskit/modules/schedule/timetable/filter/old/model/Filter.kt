/*
 * Process-wide timetable filter: one shared instance holds the price choice and decides for each
 * lesson whether it is shown.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

class Filter {

    var feeFree: FeeFree = Settings.DEFAULT_TIMETABLE_FILTER

    /**
     * Free keeps lessons with pay false, Paid keeps those with pay true, and All keeps every
     * lesson.
     */
    fun accepts(lesson: TimeTableLessonData): Boolean = when (feeFree) {
        FeeFree.All -> true
        FeeFree.Free -> !lesson.pay
        FeeFree.Paid -> lesson.pay
    }

    companion object {
        const val FILTER_SHARED_PREFERENCE = "FILTER_SHARED_PREFERENCE"

        private val instance = Filter()

        @JvmStatic
        fun getInstance(): Filter = instance
    }
}
