/*
 * Drives the payment screen. requestData asks the interactor for the club. When the view carries a
 * Payment, it also asks for that payment's form and shows the progress bar while it waits. The
 * interactor answers through the receive methods, which hide the progress bar and then either load
 * the resolved form URL or show the generic error. receiveClub stores the club's oferta link, and
 * ofertaClicked later hands that link to the router.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.payment.router.PaymentRouter
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

class PaymentPresenterImpl(
    interactor: PaymentInteractor,
    private val router: PaymentRouter,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<PaymentView, PaymentInteractor>(interactor),
    PaymentPresenter, PaymentInteractorOutput {

    /**
     * Holds the link from the last receiveClub; ofertaClicked passes whatever is stored at that
     * moment.
     */
    private var ofertaUrl = ""

    override fun requestData() {
        interactor.requestClub()
        view?.payment?.let {
            view.showProgressBar()
            // A refill pays into the deposit, so the deposit id goes where the service id would.
            val refill = it.operationType == OperationType.REFILL_DEPOSIT
            // Example: a REFILL_DEPOSIT payment sends its depositId with refillDeposit true and
            // debt false, while a DEBT payment sends its serviceId with refillDeposit false and
            // debt true.
            interactor.requestData(
                if (refill) it.depositId else it.serviceId,
                it.price,
                it.sellerId,
                refill,
                it.operationType == OperationType.DEBT,
                it.orderId,
                it.isRecurrent,
                it.orderParameters
            )
        }
    }

    override fun receivePaymentForm(data: PaymentFormData) {
        view?.hideProgressBar()
        view?.showPaymentForm(data.url)
    }

    override fun receiveError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receiveClub(club: ClubData) {
        ofertaUrl = club.ofertaUrl
        view?.showOferta(resourcesProvider.getString(R.string.payment_oferta, club.name))
    }

    override fun ofertaClicked() {
        router.openOferta(ofertaUrl)
    }
}
