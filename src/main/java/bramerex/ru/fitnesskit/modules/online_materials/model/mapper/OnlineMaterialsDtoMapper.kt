/*
 * Turns the two online materials replies into entity lists, with the overload picked by argument
 * type: categories become OnlineCategory and materials become OnlineMaterial.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsDtoMapper {
    fun map(from: OnlineMaterialCategoriesDto): List<OnlineCategory>
    fun map(from: OnlineMaterialsDto): List<OnlineMaterial>
}
