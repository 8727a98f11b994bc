/*
 * Navigation for the online materials module. Each method builds a fresh target fragment and
 * passes it to the navigator exposed by the view given at construction. The targets are the
 * category list, the materials of one category (keyed by category name) and a description screen
 * for a single material.
 */
package bramerex.ru.fitnesskit.modules.online_materials.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialRouterImpl(
    val fragment: BaseView
) : OnlineMaterialRouter {

    /**
     * Takes no arguments, so every call shows a new, empty category screen that loads its own
     * data.
     */
    override fun openOnlineMaterialCategories() {
        val navigationFragment = OnlineMaterialCategoriesFragment()
        fragment.fragmentNavigator.changeFragment(navigationFragment)
    }

    override fun openOnlineMaterials(category: String) {
        val materialsFragment = OnlineMaterialsFragment.newInstance(category)
        fragment.fragmentNavigator.changeFragment(materialsFragment)
    }

    override fun openOnlineMaterialDescription(title: String, url: String) {
        // The description screen comes from the analysis module and receives the material's title
        // and URL.
        val materialDescriptionFragment = AnalysisDescriptionFragment.newInstance(title, url)
        fragment.fragmentNavigator.changeFragment(materialDescriptionFragment)
    }
}
