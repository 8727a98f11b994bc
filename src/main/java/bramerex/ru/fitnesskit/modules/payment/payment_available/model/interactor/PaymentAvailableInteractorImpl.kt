/*
 * Asks the payment API whether payment is available. The request runs on a new thread, and the
 * answer reaches the registered output on the main thread. A reply whose available field is null
 * is reported as false. Any error is first handed to ErrorHandler and then reported as
 * paymentAvailableError.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class PaymentAvailableInteractorImpl(db: DB) :
    BaseInteractor<PaymentAvailableInteractorOutput>(db), PaymentAvailableInteractor {

    override fun isPaymentAvailable() {
        ServiceFactory.getPaymentApiService().isPaymentAvailable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.paymentAvailableError()
                },
                onNext = {
                    interactorOutput.paymentAvailableReceived(it.available ?: false)
                }
            )
    }
}
