/*
 * Fetches a payment form from the payment API and loads the selected club from the local database,
 * reporting each result to interactorOutput. The form request runs on a new thread and its result
 * or error is delivered on the Android main thread, while the club lookup runs synchronously on
 * the caller's thread.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PaymentInteractorImpl(db: DB) : BaseInteractor<PaymentInteractorOutput>(db),
    PaymentInteractor {
    override fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String
    ) {
        // For a deposit refill, service_id is sent empty, and the passed serviceId is always sent
        // as deposit_id. Example: refillDeposit true with serviceId "42" gives service_id "" and
        // deposit_id "42".
        ServiceFactory.getPaymentApiService().getPaymentForm(
            PaymentFormParams(
                amount = amount,
                serviceId = if (refillDeposit) "" else serviceId,
                sellerId = sellerId,
                depositId = serviceId,
                orderId = orderId,
                link = true,
                isRecurrent = isRecurrent,
                orderParameters = orderParameters,
                debt = debt
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { PaymentFormData(ServiceFactory.baseUrl, it.link ?: "") }
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveError()
                },
                onNext = {
                    interactorOutput.receivePaymentForm(it)
                }
            )
    }

    override fun requestClub() {
        // A null club name or ofertaUrl becomes an empty string before the club data is delivered.
        ClubData().also {
            val club = db.getSelectedClub().club
            it.name = club.name ?: ""
            it.ofertaUrl = club.ofertaUrl ?: ""
            interactorOutput.receiveClub(it)
        }
    }
}
