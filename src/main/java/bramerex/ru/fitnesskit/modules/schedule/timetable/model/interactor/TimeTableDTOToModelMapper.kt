/*
 * Converts backend DTOs into app models: group lessons into TimeTableLessonData and personal
 * lessons into PersonalLessonDescriptionData. Missing values in non-null model fields are replaced
 * with fixed defaults.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.LessonDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.PersonalLessonDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TrainerDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableTrainer
import bramerex.ru.fitnesskit.util.DateFormatterJson

class TimeTableDTOToModelMapper {

    fun map(from: List<LessonDto>): List<TimeTableLessonData> = from.map { dto ->
        TimeTableLessonData(
                appointmentId = dto.id ?: "",
                serviceId = dto.serviceId ?: "",
                name = dto.name ?: "",
                description = dto.description,
                place = dto.place,
                date = DateFormatterJson.parse(dto.date ?: "") ?: Date(),
                dateFormatted = dto.date ?: "",
                startTime = dto.startTime ?: "",
                endTime = dto.endTime ?: "",
                color = dto.color,
                trainer = dto.trainer?.let { mapTrainer(it) },
                trainerChange = dto.trainerChange ?: false,
                newTrainerId = dto.newTrainerId ?: "",
                availability = dto.availability ?: -1,
                appointment = dto.booked ?: false,
                pay = dto.pay ?: false,
                isCancelled = dto.cancelled ?: false
        )
    }

    /**
     * Only the id, approval, color, date, times and roomId get defaults. Name, place and
     * description stay null when absent, and a missing coach leaves all five coach fields null.
     */
    fun mapPersonal(dto: PersonalLessonDto) = PersonalLessonDescriptionData(
            appointmentId = dto.id ?: "",
            isApproved = dto.approved ?: false,
            color = dto.color ?: "",
            lessonName = dto.name,
            place = dto.place,
            date = dto.date ?: "",
            startTime = dto.startTime ?: "",
            endTime = dto.endTime ?: "",
            description = dto.description,
            position = dto.coach?.position,
            coachImage = dto.coach?.imageUrl,
            coachName = dto.coach?.name,
            coachLastName = dto.coach?.lastName,
            coachId = dto.coach?.id,
            roomId = dto.roomId ?: 0
    )

    private fun mapTrainer(dto: TrainerDto): TimeTableTrainer {
        // Joins the names and trims them: name "Ann" with no last name gives "Ann", and with
        // neither name the result is an empty string.
        val fullName = "${dto.name.orEmpty()} ${dto.lastName.orEmpty()}".trim()
        // The joined name fills both name and fullName.
        return TimeTableTrainer(dto.id, fullName, fullName, dto.position, dto.imageUrl)
    }
}
