/*
 * Wires the schedule screens by hand. Each assemble method builds a TimeTableDB over the app
 * database, a ScheduleLoadingCondition for the selected club, and an interactor, router and
 * presenter. It then links the interactor's output to the presenter and sets the presenter on the
 * fragment. When the fragment has no context, nothing is built and the fragment stays without a
 * presenter. Only the week screen passes Gson and the filter shared preferences to its presenter.
 */
package bramerex.ru.fitnesskit.modules.schedule

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment

class TimeTableAssembler {

    /**
     * Assembles the view, interactor, presenter and router
     *
     * All dependencies assembled here as well
     */
    fun assemble(view: TimeTableFragment) {
        // Fragment.context is null when the fragment is not attached, and in that case the whole
        // block is skipped.
        view.context?.let { context ->
            // Interactor

            val appComponent = FitnessKitApp.components(context).appComponent()

            val db = appComponent.db()

            // The selected club's id is read once, at assembly time, and is passed to the loading
            // condition.
            val clubId = db.selectedClub.club.id

            val timeTableDB = TimeTableDB(db)

            val timeTableDtoToModelMapper = TimeTableDTOToModelMapper()

            val scheduleLoadingCondition = ScheduleLoadingCondition(context, clubId)

            val timeTableInteractor =
                TimeTableInteractorImpl(timeTableDB, timeTableDtoToModelMapper, scheduleLoadingCondition)

            // Presenter

            val timeTableRouter: TimeTableRouter = TimeTableRouterImpl(view)

            val gson = Gson()

            // Opens the private preferences file named by Filter.FILTER_SHARED_PREFERENCE, which
            // is the same file any other code opening that name sees.
            val sharedPref: SharedPreferences = context.getSharedPreferences(
                Filter.FILTER_SHARED_PREFERENCE,
                Context.MODE_PRIVATE
            )

            val timeTablePresenter = TimeTablePresenterImpl(
                view,
                timeTableInteractor,
                timeTableRouter,
                gson,
                sharedPref
            )

            // The interactor needs the presenter as its output, so this can only be set after the
            // presenter exists, and it closes the cycle between the two.
            timeTableInteractor.setOutput(timeTablePresenter)

            // Assembling

            view.setPresenter(timeTablePresenter)
        }
    }

    /**
     * Assembles new instance of day table module
     *
     * @param view view to assemble
     *
     */
    fun assembleDay(view: TimeTableDayFragment) {
        view.context?.let { context ->

            val appComponent = FitnessKitApp.components(context).appComponent()

            val db = appComponent.db()

            val timeTableDb = TimeTableDB(db)


            // Uses requireContext instead of the captured context, but the fragment is attached
            // here, so both refer to the same context.
            val scheduleLoadingCondition =
                ScheduleLoadingCondition(view.requireContext(), db.selectedClub.club.id)
            // Unlike the week interactor, this one takes no DTO mapper, and the presenter gets a
            // TimeTableDayMapper instead.
            val interactor = TimeTableDayInteractorImpl(timeTableDb, scheduleLoadingCondition)

            // presenter

            val router: TimeTableRouter = TimeTableRouterImpl(view)

            val mapper: TimeTableDayMapper = TimeTableDayMapperImpl()

            // Must exist before interactor.setOutput below, which links it as the interactor's
            // output.
            val presenter =
                TimeTableDayPresenterImpl(view, router, mapper, interactor)

            // assembling
            interactor.setOutput(presenter)

            // Setting the presenter last means the fragment only receives a presenter whose
            // interactor is already linked.
            view.setPresenter(presenter)
        }


    }

}
