/*
 * Wires the deposit screen: a presenter with a network interactor and a router bound to the
 * fragment, then links the presenter and the view both ways.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorImpl2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouterImpl2
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2

class DepositAssembler2 {
    fun assemble(view: DepositFragment2) {
        val presenter = DepositPresenterImpl2(DepositInteractorImpl2(), DepositRouterImpl2(view))
        // The presenter gets its view before the fragment starts calling it.
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
