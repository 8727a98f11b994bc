/*
 * Wires the passport verification screen. It builds a router around the fragment and an interactor
 * over the app database, combines them in a presenter, then links presenter and fragment both
 * ways. If the fragment has no context yet, nothing is wired and the presenter stays unset.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment

class VerificationPassportAssembler {

    fun assemble(view: VerificationPassportFragment) {
        view.context?.let { context ->
            val router = VerificationRouterImpl(view)

            val db = FitnessKitApp.components(context)
                    .appComponent()
                    .db()

            val interactor = VerificationInteractorImpl(db)
            val presenter = VerificationPassportPresenterImpl(router, interactor)

            // Both directions are needed: the presenter drives the view, and the fragment calls
            // back into the presenter.
            presenter.setView(view)

            view.setPresenter(presenter)
        }
    }
}
