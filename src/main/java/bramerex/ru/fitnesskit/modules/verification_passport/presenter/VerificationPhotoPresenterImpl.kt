/*
 * Passes the selfie screen's requests to the interactor and turns the interactor's callbacks into
 * view updates and navigation. The view calls requestStatus or one of the two selfie methods. The
 * interactor answers through verificationStatus or saveSelfieSuccess, and the second of these also
 * moves on to the passport step through the router. Each callback reads view as nullable, so while
 * view is null nothing is shown and nothing navigates.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import android.graphics.Bitmap

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationView

class VerificationPhotoPresenterImpl(
    private val router: VerificationRouterImpl,
    interactor: VerificationInteractor
) : BasePresenter<VerificationView, VerificationInteractor>(interactor), VerificationPhotoPresenter,
    VerificationInteractorOutput {

    override fun requestStatus() {
        interactor.getVerificationStatus()
    }

    override fun selfieTaken(photo: Bitmap) {
        interactor.saveSelfie(photo)
    }

    override fun selfiePicked(photoPath: String) {
        interactor.saveSelfie(photoPath)
    }

    /**
     * A null status is dropped, and the view keeps the text it already shows.
     */
    override fun verificationStatus(status: VerificationStatus?) {
        status?.let { view?.showStatus(it.status) }
    }

    /**
     * The selfie is on the server: the passport comes next, for the same purchase.
     */
    override fun saveSelfieSuccess(result: VerificationStatus) {
        view?.run {
            showStatus(result.status)
            // Moving on needs the purchase from the fragment arguments; without it the status is
            // shown but the screen stays.
            prePaymentData?.let { router.openPassport(it) }
        }
    }
}
