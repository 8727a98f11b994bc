/*
 * Runs both SMS login requests on a new thread. confirmCode turns the answer into an
 * authenticated, selected UserDto. In doOnNext it persists that user and resets the in-memory user
 * state, all before any subscriber sees the result.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.login2.model.dto.SmsCodeDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

class SmsLoginInteractorImpl(
    private val db: DB,
    private val cookieManager: CookieManager,
    private val userManager: UserManager
) : SmsLoginInteractor {

    override fun requestCode(phone: String): Observable<Any> {
        return ServiceFactory.getSmsLoginApiService()
            .requestCode(SmsCodeDto(phone))
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * The signed-in member replaces the stored users and becomes the selected, current user.
     */
    override fun confirmCode(phone: String, code: String): Observable<UserDto> {
        return ServiceFactory.getSmsLoginApiService()
            .confirmCode(SmsCodeDto(phone, code))
            .subscribeOn(Schedulers.newThread())
            .map {
                // id is left at its default of zero, because the response carries no id.
                UserDto().apply {
                    name = it.name.orEmpty()
                    lastName = it.lastName.orEmpty()
                    imageURL = it.imageUrl.orEmpty()
                    token = it.token.orEmpty()
                    isAuthenticated = true
                    isSelected = true
                }
            }
            .doOnNext { saveUser(it) }
    }

    private fun saveUser(user: UserDto) {
        // The database is opened before use and closed afterwards, around the two writes.
        db.init()
        // Every stored user is removed, including family members, so only the signed-in member
        // remains.
        db.removeAll(UserDto::class.java)
        db.saveObjects(listOf(user))
        db.close()
        // The token is also handed to the cookie manager, separately from the database copy.
        cookieManager.saveToken(user.token)
        // The singleton is cleared first, so that initialize rebuilds it from the newly saved
        // data.
        User.getInstance().clear()
        userManager.initialize()
    }
}
