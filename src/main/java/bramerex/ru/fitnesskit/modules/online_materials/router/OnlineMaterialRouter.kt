/*
 * Navigation among categories, a category's materials, and one material's titled page.
 */
package bramerex.ru.fitnesskit.modules.online_materials.router

interface OnlineMaterialRouter {
    fun openOnlineMaterialCategories()
    fun openOnlineMaterials(category: String)
    fun openOnlineMaterialDescription(title: String, url: String)
}
