/*
 * Timetable screen actions: load the schedule, open the filter or the club choice.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

interface TimeTablePresenter {
    fun requestData()
    fun filterClicked()
    fun selectClubClicked()
}
