/*
 * Retrofit endpoints for the schedule: a club's lessons, a lesson's availability and status,
 * signing up and cancelling, the user's scheduled and past lessons, and cancelling personal
 * lessons.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.LessonDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.ScheduledLessonsDto

interface ScheduleApiService {

    /**
     * Returns every lesson of the club; TimeTableInteractorImpl maps them and stores them per day.
     */
    @GET("/schedule/lessons/")
    fun getLessons(@Query("club_id") clubId: Int): Observable<List<LessonDto>>

    @GET("/schedule/lessons/{id}/available/")
    fun getLessonAvailable(@Path("id") appointmentId: String, @Query("date") date: String): Observable<LessonAvailable>

    @GET("/schedule/lessons/{id}/status/")
    fun getLessonStatus(@Path("id") appointmentId: String): Observable<LessonStatus>

    /**
     * The Completable calls carry no response body; they report only success or failure.
     */
    @POST("/schedule/lessons/{id}/signup/")
    fun signUp(@Path("id") appointmentId: String): Completable

    @POST("/schedule/lessons/{id}/cancel/")
    fun cancelRecord(@Path("id") appointmentId: String): Completable

    @GET("/schedule/scheduled/")
    fun getScheduledLessons(): Observable<ScheduledLessonsDto>

    /**
     * Used for approved personal lessons; cancel_request below is used for requests that were not
     * yet approved.
     */
    @POST("/schedule/personal/{id}/cancel/")
    fun cancelPersonalLesson(@Path("id") appointmentId: String): Completable

    @POST("/schedule/personal/{id}/cancel_request/")
    fun cancelPersonalRequest(@Path("id") appointmentId: String): Completable

    @GET("/schedule/history/")
    fun getTrainingHistory(): Observable<List<LessonDto>>
}
