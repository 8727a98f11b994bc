/*
 * Domain material whose fields, unlike the DTO's, are all non-null.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.entity

data class OnlineMaterial(val title: String, val fileUrl: String, val category: String)
