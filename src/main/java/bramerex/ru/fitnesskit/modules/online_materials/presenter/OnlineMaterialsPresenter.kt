/*
 * Contract for the materials screen presenter: loading by category, teardown and selection.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialsPresenter {
    fun getOnlineMaterial(category: String)
    fun onDestroyView()
    fun onlineMaterialSelected(title: String, fileUrl: String)
}
