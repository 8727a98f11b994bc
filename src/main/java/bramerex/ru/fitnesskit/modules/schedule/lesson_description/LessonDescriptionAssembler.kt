/*
 * Wires up the lesson description screen for either of two fragment types. Lesson data comes from
 * a lesson interactor that works from the database and a loading condition for the selected club,
 * while staff data comes from an employees interactor built on a websocket request manager. Both,
 * together with a router and a resources provider, go into one presenter, and the presenter and
 * fragment are then linked to each other. If the fragment has no context, nothing is built and the
 * fragment never gets a presenter.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class LessonDescriptionAssembler {

	fun assemble(view: LessonDescriptionFragment2) {
		view.context?.let {
			val db = FitnessKitApp.components(it).appComponent().db()
			// The loading condition is built for whichever club is currently selected in the
			// database.
			val clubId = db.getSelectedClub().club.id

			val gson = Gson()
			val fileManager = FileManager(it)
			val scheduleLoadingCondition = ScheduleLoadingCondition(it, clubId)

			// The same Gson instance is shared by this interactor, the request manager and the
			// employees interactor.
			val interactor = LessonDescriptionInteractorImpl(db, scheduleLoadingCondition, gson)

			val webSocketRequestManager = WebSocketRequestManager(gson, fileManager, db)
			val employeesInteractor = EmployeesInteractorImpl(webSocketRequestManager, db,
				fileManager, gson, EmployeesMapperImpl())

			// The router navigates through the fragment's own navigator, so screen transitions
			// start from this fragment.
			val router = LessonDescriptionRouterImpl(view.fragmentNavigator)
			val provider = ResourcesProviderImpl(it)

			val presenter = LessonDescriptionPresenterImpl(interactor, employeesInteractor, router, provider)

			// The link runs both ways: the presenter is given the view first, and only then is the
			// presenter handed to the fragment.
			presenter.setView(view)

			view.setPresenter(presenter)
		}
	}

	fun assemble(view: LessonDescriptionFragment) {
		view.context?.let {
			val db = FitnessKitApp.components(it).appComponent().db()
			val clubId = db.getSelectedClub().club.id

			val gson = Gson()
			val scheduleLoadingCondition = ScheduleLoadingCondition(it, clubId)

			val interactor = LessonDescriptionInteractorImpl(db, scheduleLoadingCondition, gson)

			// Unlike the overload above, the request manager and the employees interactor each get
			// their own FileManager here instead of sharing one.
			val webSocketRequestManager = WebSocketRequestManager(gson, FileManager(it), db)
			val employeesInteractor = EmployeesInteractorImpl(webSocketRequestManager, db,
				FileManager(it), gson, EmployeesMapperImpl())

			val router = LessonDescriptionRouterImpl(view.fragmentNavigator)
			val provider = ResourcesProviderImpl(it)

			val presenter = LessonDescriptionPresenterImpl(interactor, employeesInteractor, router, provider)

			presenter.setView(view)

			view.setPresenter(presenter)
		}
	}
}
