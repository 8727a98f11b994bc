/*
 * Holds the lesson status texts shown on this screen, plus a numeric error code constant. Kotlin
 * fills these fields in when the object is first accessed, so FitnessKitApp.appContext must
 * already be set by then.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object LessonDescriptionSettings {
	var ENROLL_LESSON: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_settings_enroll)
	var NO_SLOTS_AVAILABLE: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_slots_available)
	var NO_ENTRY: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_entry)
	var NO_APPOINTMENT: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_no_appointment)
	var LESSON_FINISHED: String = FitnessKitApp.appContext.getString(R.string.schedule_lesson_descr_lesson_finished)
	var LESSONS_FINISHED_ERROR_CODE = 1026
}
