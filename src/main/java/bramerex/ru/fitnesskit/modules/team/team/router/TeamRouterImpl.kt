/*
 * Default team navigation: picking a coach opens that coach's detail screen through the view's
 * fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.view.CoachFragment

class TeamRouterImpl(private val view: BaseView) : TeamRouter {
    override fun showCoach(item: CoachData) {
        view.fragmentNavigator.changeFragment(CoachFragment.newInstance(item))
    }
}
