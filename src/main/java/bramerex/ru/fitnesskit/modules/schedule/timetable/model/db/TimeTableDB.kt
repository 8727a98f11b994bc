/*
 * Stores the timetable in the local database as one record per lesson, keyed by club and day, with
 * the lesson itself kept as Gson JSON.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import com.google.gson.Gson

import java.util.Date

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.util.DateFormatterJson

class TimeTableDB(private val db: DB) {

    private val gson = Gson()

    /**
     * Replaces the stored schedule of the club; other clubs' lessons are kept.
     */
    fun saveLessons(clubId: Int, lessons: List<TimeTableLessonData>) {
        db.init()
        // removeAll below clears every club, so the other clubs' records are read first and
        // written back with the new ones. Saving club 1 therefore leaves club 2's lessons in
        // place.
        val otherClubs = db.getObjects(TimeTableLessonModel::class.java).filter { it.clubId != clubId }
        val models = lessons.map {
            TimeTableLessonModel(clubId, DateFormatterJson.format(it.date), gson.toJson(it))
        }
        db.removeAll(TimeTableLessonModel::class.java)
        db.saveObjects(otherClubs + models)
        db.close()
    }

    fun getLessons(clubId: Int, date: Date): List<TimeTableLessonData> {
        // Days are matched as formatted strings, so a lesson is found only when its saved day
        // string equals this date's string.
        val day = DateFormatterJson.format(date)
        db.init()
        val lessons = db.getObjects(TimeTableLessonModel::class.java)
                .filter { it.clubId == clubId && it.date == day }
                .map { gson.fromJson(it.lesson, TimeTableLessonData::class.java) }
        db.close()
        return lessons
    }
}
