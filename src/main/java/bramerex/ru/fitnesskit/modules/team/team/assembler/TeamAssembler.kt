/*
 * Builds the team screen's object graph from the fragment's context and hands the finished
 * presenter back to the fragment. One DB, one FileManager and one Gson are created per call and
 * shared by the web socket manager and the employees interactor. The presenter and the fragment
 * then refer to each other: the presenter receives the view in its constructor, and the view
 * receives the presenter through setPresenter.
 */
package bramerex.ru.fitnesskit.modules.team.team.assembler

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenter
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamUIMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamUIMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouterImpl
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class TeamAssembler {

    fun assemble(view: TeamFragment) {
        // A detached fragment has no context, so the call returns before anything is built and the
        // fragment is left without a presenter.
        val context = view.context ?: return
        val db = db(context)
        val fileManager = fileManager(context)
        val gson = gson()
        // The same gson, fileManager and db instances go to both the web socket manager and the
        // interactor, so both share one serializer and one store.
        val webSocket = webSocket(gson, fileManager, db)
        val butlerMapper = butlerMapper()
        val employeesInteractor = employeesInteractor(webSocket, db, fileManager, gson, butlerMapper)
        val router = router(view)
        val mapper = presentationMapper()
        // The presenter is attached to the fragment only after every dependency above exists,
        // because TeamPresenterImpl needs all of them at construction.
        presenter(view, employeesInteractor, mapper, router)
                .also(view::setPresenter)
    }

    /**
     * The DB is taken from the application component rather than created here, unlike the other
     * dependencies, which are new on every assemble call.
     */
    private fun db(context: Context): DB = FitnessKitApp.components(context).appComponent().db()

    private fun fileManager(context: Context): FileManager = FileManager(context)

    private fun gson(): Gson = Gson()

    private fun webSocket(gson: Gson, fileManager: FileManager, db: DB): WebSocketRequestManager = WebSocketRequestManager(gson, fileManager, db)

    private fun employeesInteractor(
            webSocket: WebSocketRequestManager, db: DB, fileManager: FileManager, gson: Gson, mapper: EmployeesMapper
    ): EmployeesInteractor =
            EmployeesInteractorImpl(webSocket, db, fileManager, gson, mapper)

    private fun butlerMapper(): EmployeesMapper = EmployeesMapperImpl()

    private fun presentationMapper(): TeamUIMapper = TeamUIMapperImpl()

    private fun router(view: TeamFragment): TeamRouter = TeamRouterImpl(view)

    private fun presenter(
            view: TeamFragment,
            interactor: EmployeesInteractor,
            mapper: TeamUIMapper,
            router: TeamRouter
    ): TeamPresenter = TeamPresenterImpl(view, interactor, mapper, router)
}
