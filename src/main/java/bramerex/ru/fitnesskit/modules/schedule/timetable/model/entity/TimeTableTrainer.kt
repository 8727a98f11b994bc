/*
 * Trainer shown in a timetable lesson; it is Serializable so it parcels along with
 * TimeTableLessonData.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

import java.io.Serializable

data class TimeTableTrainer(
        val crmId: String? = null,
        val name: String = "",
        val fullName: String = "",
        val position: String? = null,
        val imageUrl: String? = null
) : Serializable
