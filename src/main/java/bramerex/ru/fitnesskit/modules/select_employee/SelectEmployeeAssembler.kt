/*
 * Wires the select-employee screen by reusing the team module's presenter and employees interactor
 * with a select-employee mapper and router. Product and seller list are read from the fragment's
 * arguments at assembly time, so newInstance must have set them before assemble runs.
 */
package bramerex.ru.fitnesskit.modules.select_employee

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeeUIMapper
import bramerex.ru.fitnesskit.modules.select_employee.router.SelectEmployeeRouterImpl
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment

/**
 * The team list, narrowed to the employees who sell the product; a tap goes on to pre-payment.
 */
class SelectEmployeeAssembler {

    /**
     * With no context the method returns early and no presenter is set.
     */
    fun assemble(view: SelectEmployeeFragment) {
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        val fileManager = FileManager(context)
        val gson = Gson()
        // One Gson, one FileManager and one database instance are shared by the request manager
        // and the interactor.
        val interactor = EmployeesInteractorImpl(
            WebSocketRequestManager(gson, fileManager, db), db, fileManager, gson, EmployeesMapperImpl()
        )
        view.setPresenter(
            TeamPresenterImpl(
                view,
                interactor,
                SelectEmployeeUIMapper(view.product, view.employees),
                SelectEmployeeRouterImpl(view, view.product, view.employees)
            )
        )
    }
}
