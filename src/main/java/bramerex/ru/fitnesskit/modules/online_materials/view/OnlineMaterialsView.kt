/*
 * Shows material rows, or an empty screen instead.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialsView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
