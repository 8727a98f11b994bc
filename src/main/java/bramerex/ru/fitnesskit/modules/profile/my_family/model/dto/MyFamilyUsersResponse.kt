/*
 * Holds the family member list that the family request returns, before the mapper turns it into
 * app entries.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.dto

data class MyFamilyUsersResponse(
        val users: List<MyFamilyUserDto>
)
