/*
 * Wires the pre-payment screen. From the fragment's context it takes the database and builds the
 * interactors, router, mapper and resources provider. It then creates the presenter and links the
 * presenter and the fragment to each other.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapperImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl

class PrePaymentAssembler {
    fun assemble(view: PrePaymentFragment) {
        // Without a context nothing is built, and the fragment is left without a presenter.
        view.context?.let {
            val db = FitnessKitApp.components(it).appComponent().db()
            // Kept in a variable because the presenter uses it and must also be set as its output
            // below.
            val paymentAvailableInteractor = PaymentAvailableInteractorImpl(db)
            val presenter = PrePaymentPresenterImpl(
                PrePaymentInteractorImpl(db, AccountDtoMapperImpl()),
                PrePaymentRouterImpl(view),
                paymentAvailableInteractor,
                PrePaymentMapperImpl(),
                ResourcesProviderImpl(it)
            )
            // BasePresenter registers itself only with its own interactor.
            paymentAvailableInteractor.setOutput(presenter)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
