/*
 * Turns categories into a mixed list of display rows.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory

interface OnlineMaterialCategoryUIMapper {
    fun map(from: List<OnlineCategory>): List<Any>
}
