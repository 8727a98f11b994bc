/*
 * Presenter of the timetable screen. It keeps the shared filter in sync with the preferences and
 * starts the schedule download; once the download finishes, it gives the view the next seven days.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.Calendar

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableView

class TimeTablePresenterImpl(
        private val view: TimeTableView,
        private val interactor: TimeTableInteractorImpl,
        private val router: TimeTableRouter,
        private val gson: Gson,
        private val sharedPref: SharedPreferences
) : TimeTablePresenter, TimeTableInteractorOutput {

    init {
        // Restores only feeFree from the saved JSON of the whole Filter; with nothing saved, the
        // instance keeps its current value.
        sharedPref.getString(FILTER_KEY, null)?.let {
            Filter.getInstance().feeFree = gson.fromJson(it, Filter::class.java).feeFree
        }
    }

    override fun requestData() {
        // фильтр мог измениться на экране фильтра
        sharedPref.edit().putString(FILTER_KEY, gson.toJson(Filter.getInstance())).apply()
        view.showProgressBar()
        interactor.loadSchedule()
    }

    override fun scheduleLoaded() {
        view.hideProgressBar()
        // Day 0 is today, and each index adds one more day, up to six; each Date keeps the current
        // time of day.
        view.showDays((0 until DAYS_COUNT).map {
            Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }.time
        })
    }

    override fun filterClicked() = router.openFilter()

    override fun selectClubClicked() = router.openSelectClub()

    companion object {
        private const val FILTER_KEY = "FILTER"
        private const val DAYS_COUNT = 7
    }
}
