/*
 * Performs the same wiring as the passport assembler, but for the selfie photo screen. Router and
 * interactor types are shared and only the presenter differs. The whole setup is skipped when the
 * fragment has no context, so it must run while the fragment is attached.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPhotoPresenterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment

class VerificationPhotoAssembler {

    fun assemble(view: VerificationPhotoFragment) {
        view.context?.let { context ->
            val router = VerificationRouterImpl(view)

            val db = FitnessKitApp.components(context)
                    .appComponent()
                    .db()

            val interactor = VerificationInteractorImpl(db)
            val presenter = VerificationPhotoPresenterImpl(router, interactor)

            presenter.setView(view)

            view.setPresenter(presenter)
        }
    }
}
