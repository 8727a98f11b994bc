/*
 * Presenter contract for loading coaches by department and reacting to a picked coach.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

interface TeamPresenter {
    fun requestCoaches(department: String)
    fun employeeClicked(item: CoachData)
}
