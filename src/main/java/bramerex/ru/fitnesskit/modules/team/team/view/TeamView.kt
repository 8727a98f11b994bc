/*
 * View contract that receives the finished employee list items.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import bramerex.ru.fitnesskit.base.BaseView

interface TeamView : BaseView {
    fun showEmployees(employees: List<Any>)
}
