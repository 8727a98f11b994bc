/*
 * Presents a department's coaches. Employees from the interactor are sorted and mapped to list
 * items on the computation scheduler and shown on the main thread. A failure is passed to
 * ErrorHandler and the view receives an empty list. A click on a coach goes straight to the
 * router.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter
import bramerex.ru.fitnesskit.modules.team.team.view.TeamView

open class TeamPresenterImpl(view: TeamView,
                             private val interactor: EmployeesInteractor,
                             private val mapper: TeamUIMapper,
                             private val router: TeamRouter
) : BasePresenter2<TeamView>(view), TeamPresenter {

    override fun requestCoaches(department: String) {
        // Every emission from getEmployees goes through sort, map and display, so the view
        // receives a new list each time. Sorting uses case-sensitive String order by name only.
        interactor.getEmployees(department)
                .observeOn(Schedulers.computation())
                .map { it.sortedBy { it.name } }
                .map(mapper::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showEmployees(emptyList())
                        },
                        onNext = { view?.showEmployees(it) }
                )
    }

    override fun employeeClicked(item: CoachData) = router.showCoach(item)
}
