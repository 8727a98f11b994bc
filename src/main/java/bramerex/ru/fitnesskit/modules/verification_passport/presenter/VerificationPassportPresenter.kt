/*
 * Presenter contract: fetch the verification status, and upload a chosen passport photo with an
 * address.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

interface VerificationPassportPresenter {
    fun requestStatus()
    fun passportChosen(photoPath: String, address: String)
}
