/*
 * Builds and wires the category screen's collaborators. It creates an interactor over a DTO
 * mapper, a router bound to the same fragment, and a category UI mapper, then joins them into a
 * presenter that is handed to the fragment through setPresenter. Nothing is built unless the
 * fragment has a context.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouterImpl
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment

class OnlineMaterialCategoriesAssembler {
    fun assemble(view: OnlineMaterialCategoriesFragment) {
        // If the context is null, assemble returns without setting a presenter, so callers must
        // not assume the fragment has one afterwards.
        if (view.context != null) {
            val interactor =
                OnlineMaterialCategoriesInteractorImpl(OnlineMaterialsDtoMapperImpl())
            val router = OnlineMaterialRouterImpl(view)
            // The fragment is both the router's target and the presenter's view, so all three
            // share one fragment instance.
            view.setPresenter(
                OnlineMaterialCategoriesPresenterImpl(
                    interactor,
                    OnlineMaterialCategoryUIMapperImpl(), router, view
                )
            )
        }
    }
}
