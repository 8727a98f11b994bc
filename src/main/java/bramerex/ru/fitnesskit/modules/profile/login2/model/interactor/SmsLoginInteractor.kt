/*
 * Two-step SMS sign-in: request a code for a phone, then confirm it to receive the saved user.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto

interface SmsLoginInteractor {
    fun requestCode(phone: String): Observable<Any>
    fun confirmCode(phone: String, code: String): Observable<UserDto>
}
