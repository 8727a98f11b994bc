/*
 * Wires the materials screen the same way as the categories assembler. The differences are the
 * materials interactor and UI mapper, which feed a materials presenter that is set on the
 * fragment. Both assemblers use the same DTO mapper and router types.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouterImpl
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialsAssembler {
    fun assemble(view: OnlineMaterialsFragment) {
        // With a null context nothing is created and setPresenter is never called.
        if (view.context != null) {
            val interactor =
                OnlineMaterialsInteractorImpl(OnlineMaterialsDtoMapperImpl())
            val router = OnlineMaterialRouterImpl(view)
            view.setPresenter(
                OnlineMaterialsPresenterImpl(
                    interactor,
                    OnlineMaterialsUIMapperImpl(), router, view
                )
            )
        }
    }
}
