/*
 * Account actions: loading the profile, and exit.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

interface AccountInteractor {
    fun requestProfile()
    fun exit()
}
