/*
 * List item that shows a category name as its title with a blank value.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

data class OnlineMaterialCategoryItem (
    var category: String
) : TitleValueItem(title = category, value = "")
