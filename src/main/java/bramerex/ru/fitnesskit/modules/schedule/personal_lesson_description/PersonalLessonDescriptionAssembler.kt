/*
 * Wires the personal lesson description screen. It builds the lesson interactor, an employees
 * interactor with its own web socket request manager, the router and the presenter, then links the
 * presenter and the fragment both ways.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class PersonalLessonDescriptionAssembler {

    fun assemble(view: PersonalLessonDescriptionFragment) {
        // If the fragment has no context yet, nothing is built and the fragment is left without a
        // presenter.
        view.context?.let {
            val db = FitnessKitApp.components(it).appComponent().db()
            val gson = Gson()
            val fileManager = FileManager(it)

            val interactor = PersonalLessonDescriptionInteractorImpl(db)
            // The same Gson, FileManager and database are shared by the request manager and the
            // employees interactor.
            val employeesInteractor = EmployeesInteractorImpl(WebSocketRequestManager(gson, fileManager, db), db,
                    fileManager, gson, EmployeesMapperImpl())
            val router = LessonDescriptionRouterImpl(view.fragmentNavigator)

            val presenter = PersonalLessonDescriptionPresenterImpl(interactor, router, ResourcesProviderImpl(it),
                    employeesInteractor)
            // Both links are set here so the presenter can drive the view and the view can forward
            // clicks; the assembler keeps no reference afterwards.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
