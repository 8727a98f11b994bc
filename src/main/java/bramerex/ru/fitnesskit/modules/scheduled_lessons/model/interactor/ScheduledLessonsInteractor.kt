/*
 * Loads the member's booked lessons from the schedule API and splits them into group lessons and
 * personal lessons. Both kinds are built by the shared timetable mapper. The network call is
 * subscribed on the IO scheduler, and the caller chooses the thread it observes on.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

interface ScheduledLessonsInteractor {
    /**
     * The member's booked group lessons and personal lessons.
     */
    fun getScheduledLessons(): Observable<Pair<List<TimeTableLessonData>, List<PersonalLessonDescriptionData>>>
}

class ScheduledLessonsInteractorImpl(private val mapper: TimeTableDTOToModelMapper) : ScheduledLessonsInteractor {

    /**
     * A null group or personal section becomes an empty list. A missing section therefore gives
     * empty rows rather than a failed mapping.
     */
    override fun getScheduledLessons() = ServiceFactory.getScheduleApiService().getScheduledLessons()
            .subscribeOn(Schedulers.io())
            .map { Pair(mapper.map(it.group.orEmpty()), it.personal.orEmpty().map(mapper::mapPersonal)) }
}
