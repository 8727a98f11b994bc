/*
 * Loads the family member list from the network, mirrors it into the local database, and switches
 * the active account between family members. getUsers maps the response through the mapper, and
 * doOnNext replaces every stored UserDto before each list reaches subscribers. changeUser rewrites
 * the stored selection flags, saves the chosen token to the cookie manager, then clears the shared
 * User and has the user manager initialize again. Each database step sits between init and close.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

class MyFamilyInteractorImpl(
        private val db: DB,
        private val cookieManager: CookieManager,
        private val mapper: MyFamilyDtoMapper,
        private val userManager: UserManager
): MyFamilyInteractor {

    override fun getUsers(): Observable<List<MyFamilyUser>> {
        return ServiceFactory.getMyFamilyApiService()
                .getMyFamily()
                .subscribeOn(Schedulers.newThread())
                .map { mapper.map(it) }
                .doOnNext { syncUsers(it) }
    }

    override fun changeUser(token: String) {
        db.init()
        val oldUsersList = db.getObjects(UserDto::class.java)
        // Mark the user with the given token as the selected one
        db.realm?.executeTransaction {
            // If realm is null the block is skipped and the flags keep their old values; otherwise
            // every stored user is flagged, and only users whose token matches become true.
            oldUsersList.forEach { user -> user.isSelected = user.token == token }
        }
        db.saveObjects(oldUsersList)
        db.close()
        cookieManager.saveToken(token)
        User.getInstance().clear()
        userManager.initialize()
    }

    private fun syncUsers(users: List<MyFamilyUser>) {
        db.init()
        val newUsersList = createNewUsers(users)
        // The new list is built before removeAll, and the table is cleared first, so an empty
        // response leaves no stored users.
        db.removeAll(UserDto::class.java)
        db.saveObjects(newUsersList)
        db.close()
    }

    private fun createNewUsers(users: List<MyFamilyUser>): List<UserDto> {
        val list = mutableListOf<UserDto>()
        users.forEachIndexed { index, myFamilyUser ->
            val userDto = UserDto().apply {
                // Ids come from list position, so three members get ids 0, 1 and 2 whatever id the
                // mapper gave them.
                id = index
                name = myFamilyUser.name
                lastName = myFamilyUser.lastName
                imageURL = myFamilyUser.imageUrl
                isAuthenticated = true
                isSelected = myFamilyUser.isSelected
                token = myFamilyUser.token
                isAuthenticated = true
            }
            list.add(userDto)
        }
        return list
    }
}
