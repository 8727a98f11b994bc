/*
 * Contract to load the family members as entities and to switch the active user by token.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyInteractor {
    fun getUsers(): Observable<List<MyFamilyUser>>
    fun changeUser(token: String)
}
