/*
 * Navigation contract called when a coach is picked from a list.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface TeamRouter {
    fun showCoach(item: CoachData)
}
