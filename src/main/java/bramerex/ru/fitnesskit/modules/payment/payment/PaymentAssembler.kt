/*
 * Wires the payment screen together: it builds an interactor over the app database, a router and a
 * resources provider around the fragment, joins them in a presenter, and links presenter and
 * fragment both ways.
 */
package bramerex.ru.fitnesskit.modules.payment.payment

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.payment.router.PaymentRouterImpl
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class PaymentAssembler {
    fun assemble(view: PaymentFragment) {
        // When the fragment has no context, as when it is detached, nothing is built and its
        // presenter field is left unset.
        view.context?.let {
            val interactor = PaymentInteractorImpl(FitnessKitApp.components(it).appComponent().db())
            val resourcesProvider = ResourcesProviderImpl(view.requireContext())
            val presenter = PaymentPresenterImpl(interactor, PaymentRouterImpl(view), resourcesProvider)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
