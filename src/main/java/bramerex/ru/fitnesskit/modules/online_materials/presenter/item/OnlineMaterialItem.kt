/*
 * List item for one material that shows its title with a blank value and carries the file URL and
 * category without showing them.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

data class OnlineMaterialItem (
    override var title: String,
    var fileUrl: String,
    var category: String
) : TitleValueItem(title = title, value = "")
