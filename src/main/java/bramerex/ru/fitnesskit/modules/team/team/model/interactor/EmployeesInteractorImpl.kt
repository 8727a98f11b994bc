/*
 * Loads the club's staff list and maps the DTOs to CoachData. When Settings.USE_WEBSOCKET is on,
 * the list comes through the websocket request manager; when it is off, it comes over HTTP with a
 * per-club file cache. Either way, the result is then narrowed to one department.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class EmployeesInteractorImpl(
    private val requestManager: WebSocketRequestManager,
    private val db: DB,
    internal val fileManager: FileManager,
    internal val gson: Gson,
    private val mapper: EmployeesMapper
) : EmployeesInteractor {

    companion object {
        private const val EMPLOYEES_HTTP_CACHE_KEY =
            "EMPLOYEES_HTTP_CACHE_KEY"
    }

    override fun getEmployees(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> {
        val stream = if (Settings.USE_WEBSOCKET) {
            getEmployeesWebSocket(department, cacheMode)
        } else {
            getEmployeesHttp(department, cacheMode)
        }

        // Filtering runs after either source, so both paths hand over the full mapped list.
        return stream.map { filterEmployeesByDepartment(department, it) }
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "move to websockets")
    private fun getEmployeesHttp(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> {
        return db.getSelectedClubIdAsync()
            .flatMap { clubId ->
                val cache = fileManager.readFromFile(getCacheKey(clubId))

                // Cached JSON is used only when WITH_BACKUP is requested and this club's cache
                // file has content. Otherwise the network is called, and each response it emits
                // overwrites the cache file.
                if (cacheMode == CacheMode.WITH_BACKUP && cache != null && cache.isNotEmpty()) {
                    Observable.just(cache).map {
                        gson.fromJson<List<CoachDtoObsolete>>(
                            cache, object : TypeToken<List<CoachDtoObsolete>>() {}.type
                        )
                    }

                } else {
                    ServiceFactory.getTeamApiService().getTeam(clubId).doOnNext {
                        fileManager.saveCacheToFile(getCacheKey(clubId), gson.toJson(it))
                    }
                }
            }
            .map { mapper.mapObsolete(it) }
    }

    private fun getEmployeesWebSocket(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> {
        // When no mode is given, a request for a department uses WITH_BACKUP, while an unfiltered
        // request uses DEFAULT.
        val cache = cacheMode ?: if (department.isNotEmpty()) {
            CacheMode.WITH_BACKUP
        } else {
            CacheMode.DEFAULT
        }
        val type = object : TypeToken<List<CoachDto>>() {}.type
        return requestManager.connect<List<CoachDto>>("/staff/employees/", type, cache).map { mapper.map(it) }
    }

    /**
     * An empty department returns the list unchanged. Otherwise a coach is kept when any of its
     * department names equals the argument exactly, e.g. "Yoga" does not match "yoga".
     */
    private fun filterEmployeesByDepartment(department: String, employees: List<CoachData>): List<CoachData> {
        if (department.isEmpty()) {
            return employees
        }

        return employees.filter {
            it.departments.map { it.name }.contains(department)
        }
    }

    /**
     * There is one key per club, e.g. club 12 gives EMPLOYEES_HTTP_CACHE_KEY_12, so switching
     * clubs never reads another club's cache file.
     */
    internal fun getCacheKey(clubId: Int): String {
        return "${EMPLOYEES_HTTP_CACHE_KEY}_$clubId"
    }
}
