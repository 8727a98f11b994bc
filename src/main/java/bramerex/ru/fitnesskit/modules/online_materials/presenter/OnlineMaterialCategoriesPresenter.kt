package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialCategoriesPresenter {
    fun getOnlineMaterialCategories()
    fun onlineMaterialCategorySelected(category: String)
}
