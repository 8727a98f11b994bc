/*
 * Converts each material entity into an item holding its title, file URL and category, which is
 * the item type the materials fragment's adapter binds.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsUIMapperImpl : OnlineMaterialsUIMapper {

    /**
     * One item per entity in input order, and empty input gives an empty list.
     */
    override fun map(from: List<OnlineMaterial>): List<Any> = buildList {
        from.forEach {
            add(OnlineMaterialItem(it.title, it.fileUrl, it.category))
        }
    }
}
