/*
 * Shows category rows, or an empty screen instead.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialCategoriesView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
