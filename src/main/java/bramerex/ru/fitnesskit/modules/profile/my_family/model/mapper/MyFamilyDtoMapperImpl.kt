/*
 * Turns the family response into app-side family members, replacing each missing text field with
 * an empty string. Every member gets id 0, and crmId is carried over although createNewUsers does
 * not store it.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper

import bramerex.ru.fitnesskit.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyDtoMapperImpl(
        private val cookieManager: CookieManager
): MyFamilyDtoMapper {

    override fun map(from: MyFamilyUsersResponse): List<MyFamilyUser> {
        // The saved token is read once, and a user is selected when it equals theirs.
        val currentToken = cookieManager.loadToken()
        // Output keeps the response order, which later decides the stored ids.
        return from.users.map {
            MyFamilyUser(
                    id = 0,
                    name = it.name.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    imageUrl = it.imageUrl.orEmpty(),
                    crmId = it.crmId.orEmpty(),
                    isSelected = currentToken == it.token,
                    token = it.token.orEmpty()
            )
        }
    }
}
