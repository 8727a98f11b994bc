/*
 * Verification presenter: it forwards status requests and passport uploads to the interactor and
 * receives results through its output callbacks. It shows a status on the view when one is
 * present.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationView

class VerificationPassportPresenterImpl(
    private val router: VerificationRouterImpl,
    interactor: VerificationInteractor
) : BasePresenter<VerificationView, VerificationInteractor>(interactor), VerificationPassportPresenter,
    VerificationInteractorOutput {

    override fun requestStatus() {
        interactor.getVerificationStatus()
    }

    override fun passportChosen(photoPath: String, address: String) {
        interactor.savePassport(photoPath, address)
    }

    override fun verificationStatus(status: VerificationStatus?) {
        // A null status changes nothing on screen.
        status?.let { view?.showStatus(it.status) }
    }

    /**
     * Once the member is verified the purchase goes on to pre-payment; otherwise the screen shows
     * the status the server gave.
     */
    override fun savePassportSuccess(result: VerificationStatus) {
        view?.run {
            showStatus(result.status)
            // The comparison is exact and case-sensitive, so any other text leaves the member on
            // this screen. Nothing opens either when the view has no prePaymentData.
            if (result.status == "Verified") {
                prePaymentData?.let { router.openPrePayment(it) }
            }
        }
    }
}
