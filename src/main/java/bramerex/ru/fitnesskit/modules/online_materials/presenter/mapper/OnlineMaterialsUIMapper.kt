/*
 * Turns online materials into a mixed list of display rows.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsUIMapper {
    fun map(from: List<OnlineMaterial>): List<Any>
}
