/*
 * Gson shapes of the schedule backend's JSON. Every field is nullable, and
 * TimeTableDTOToModelMapper replaces missing values with defaults.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A group lesson. The date and times stay strings here; booked becomes
 * TimeTableLessonData.appointment, and a missing availability becomes -1.
 */
data class LessonDto(
        @SerializedName("id") val id: String?,
        @SerializedName("service_id") val serviceId: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("place") val place: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("trainer") val trainer: TrainerDto?,
        @SerializedName("trainer_change") val trainerChange: Boolean?,
        @SerializedName("new_trainer_id") val newTrainerId: String?,
        @SerializedName("availability") val availability: Int?,
        @SerializedName("booked") val booked: Boolean?,
        @SerializedName("pay") val pay: Boolean?,
        @SerializedName("cancelled") val cancelled: Boolean?
)

/**
 * The trainer of a group lesson or the coach of a personal lesson; the mapper joins name and
 * last_name into one full name.
 */
data class TrainerDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("position") val position: String?,
        @SerializedName("image_url") val imageUrl: String?
)

/**
 * A personal lesson or a request for one. approved becomes isApproved, and a missing room_id
 * becomes 0.
 */
data class PersonalLessonDto(
        @SerializedName("id") val id: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("place") val place: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("approved") val approved: Boolean?,
        @SerializedName("coach") val coach: TrainerDto?,
        @SerializedName("room_id") val roomId: Int?
)

/**
 * Reply of the scheduled lessons endpoint, split into group lessons and personal lessons; either
 * list may be missing.
 */
data class ScheduledLessonsDto(
        @SerializedName("group") val group: List<LessonDto>?,
        @SerializedName("personal") val personal: List<PersonalLessonDto>?
)
