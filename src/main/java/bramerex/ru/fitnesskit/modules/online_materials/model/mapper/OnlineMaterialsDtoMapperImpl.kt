/*
 * Converts network transfer objects for online materials into domain entities, one entity per list
 * element, and replaces each missing field with an empty string so later code never sees nulls.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

class OnlineMaterialsDtoMapperImpl : OnlineMaterialsDtoMapper {
    override fun map(from: OnlineMaterialCategoriesDto): List<OnlineCategory> {
        val list: MutableList<OnlineCategory> = mutableListOf()
        // A null category list gives an empty result instead of an error, and the input order is
        // kept.
        from.categories?.forEach {
            list += OnlineCategory(
                it.name ?: ""
            )
        }
        return list
    }

    override fun map(from: OnlineMaterialsDto): List<OnlineMaterial> {
        val list: MutableList<OnlineMaterial> = mutableListOf()
        from.materials?.forEach {
            list += OnlineMaterial(
                it.title ?: "",
                it.fileUrl ?: "",
                it.category ?: ""
            )
        }
        return list
    }

}
