/*
 * One family member in app form, with their account token and whether that account is currently
 * selected.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.entity

data class MyFamilyUser (
        val id: Int,
        val name: String,
        val lastName: String,
        val imageUrl: String,
        val crmId: String,
        val isSelected: Boolean,
        val token: String
)
