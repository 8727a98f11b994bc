/*
 * Which lessons the timetable filter lets through by price.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

enum class FeeFree {
    All, Free, Paid
}
