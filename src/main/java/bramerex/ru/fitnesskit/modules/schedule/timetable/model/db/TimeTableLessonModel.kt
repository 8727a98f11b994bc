package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject

/**
 * One stored lesson: the club, the day (DateFormatterJson) and the lesson as JSON.
 */
open class TimeTableLessonModel(
        var clubId: Int = 0,
        var date: String = "",
        var lesson: String = ""
) : RealmObject()
