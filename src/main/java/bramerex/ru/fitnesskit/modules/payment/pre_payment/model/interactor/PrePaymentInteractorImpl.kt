/*
 * Serves the pre-payment screen from the local database and the backend. club is rebuilt from the
 * selected club on every read. requestDeposits loads the full profile and passes on its deposits,
 * and payFromDeposit posts a deposit payment. The network calls run on a new thread and report on
 * the main thread, and each result, errors included, ends in a callback on the registered output.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PrePaymentInteractorImpl(db: DB, private val accountMapper: AccountDtoMapper) :
    BaseInteractor<PrePaymentInteractorOutput>(db), PrePaymentInteractor {

    /**
     * A missing club name or oferta link becomes an empty string, so this property never exposes
     * null for either field.
     */
    override val club: ClubData
        get() = ClubData().also {
            val club = db.getSelectedClub().club
            it.name = club.name ?: ""
            it.ofertaUrl = club.ofertaUrl ?: ""
        }

    /**
     * The deposits are those of the member's account; without them (a guest, an error) the list
     * is empty.
     */
    override fun requestDeposits() {
        ServiceFactory.getAccountApiService()
            .getFullProfile()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveDeposits(emptyList())
                },
                onNext = {
                    interactorOutput.receiveDeposits(accountMapper.map(it).deposits)
                }
            )
    }

    override fun payFromDeposit(
        serviceId: String,
        price: Float,
        sellerId: String,
        depositId: String,
        debt: Boolean,
        orderId: String,
        orderParameters: String
    ) {
        // link and isRecurrent are fixed to false for deposit payments; success is signalled by
        // completion alone, and no reply body is read.
        ServiceFactory.getPaymentApiService().payFromDeposit(
            PaymentFormParams(
                amount = price,
                serviceId = serviceId,
                sellerId = sellerId,
                depositId = depositId,
                orderId = orderId,
                link = false,
                isRecurrent = false,
                orderParameters = orderParameters,
                debt = debt
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    if ((it as? HttpException)?.code() == INSUFFICIENT_FUNDS_CODE) {
                        interactorOutput.payFromDepositErrorNotEnough()
                    } else {
                        interactorOutput.payFromDepositError()
                    }
                },
                onComplete = {
                    interactorOutput.payFromDepositSuccess()
                }
            )
    }

    companion object {
        /**
         * The HTTP status treated as too little money on the deposit; 402 is Payment Required.
         */
        private const val INSUFFICIENT_FUNDS_CODE = 402
    }
}
