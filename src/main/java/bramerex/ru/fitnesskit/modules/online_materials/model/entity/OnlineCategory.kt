/*
 * Domain category with a non-null name, produced by the DTO mapper.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

data class OnlineCategory(val name: String)
