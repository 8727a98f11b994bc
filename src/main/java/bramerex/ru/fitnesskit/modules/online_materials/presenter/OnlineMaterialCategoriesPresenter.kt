/*
 * Loads categories, reacts to a picked one, and is told when the view is destroyed.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialCategoriesPresenter {
    fun getOnlineMaterialCategories()
    fun onDestroyView()
    fun onlineMaterialCategorySelected(category: String)
}
