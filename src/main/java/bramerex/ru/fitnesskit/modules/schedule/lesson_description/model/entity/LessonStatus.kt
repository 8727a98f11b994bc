/*
 * Lesson record status reduced to one flag, compared by value as a data class.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

data class LessonStatus(val entry: Boolean)
