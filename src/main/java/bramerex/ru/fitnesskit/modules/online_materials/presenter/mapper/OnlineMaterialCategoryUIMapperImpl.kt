/*
 * Turns each category entity into a list item carrying only its name, which is the item type the
 * categories fragment's adapter binds.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoryUIMapperImpl : OnlineMaterialCategoryUIMapper {

    /**
     * Output keeps input order and size, and an empty input yields an empty list.
     */
    override fun map(from: List<OnlineCategory>): List<Any> = buildList {
        from.forEach {
            add(OnlineMaterialCategoryItem(it.name))
        }
    }
}
