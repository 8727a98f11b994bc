/*
 * Contract for loading coaches as CoachData, optionally narrowed to a department and with a chosen
 * cache mode. Both parameters have defaults.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode

interface EmployeesInteractor {
    /**
     * A null cacheMode picks the mode automatically.
     */
    fun getEmployees(department: String = "", cacheMode: CacheMode? = null): Observable<List<CoachData>>
}
