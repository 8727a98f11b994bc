/*
 * Drives the pre-payment screen: it reads the pending payment from the view, shows the club, the
 * price breakdown and the user's deposits, then sends the user either to card payment or to paying
 * from a chosen deposit. Card payment first asks the payment-available interactor, which answers
 * through paymentAvailableReceived or paymentAvailableError. Deposit payment goes through the main
 * interactor, which answers through the payFromDeposit callbacks. Both paths show a progress bar
 * before the request, and each of these callbacks hides it.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapper
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit


class PrePaymentPresenterImpl(
        interactor: PrePaymentInteractor,
        private val router: PrePaymentRouter,
        private val paymentAvailableInteractor: PaymentAvailableInteractor,
        private val mapper: PrePaymentMapper,
        private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PrePaymentView, PrePaymentInteractor>(interactor),
    PrePaymentPresenter, PrePaymentInteractorOutput, PaymentAvailableInteractorOutput {

    /**
     * Holds the last list given to receiveDeposits. Each delivery replaces the whole list. It
     * stays empty until the first delivery, so payDepositButtonClicked reports that the user has
     * no account before deposits have loaded.
     */
    private val deposits = mutableListOf<Deposit>()

    override fun cardPayClicked() {
        view.prePaymentData?.let {
            // A zero or negative price never reaches the availability check; the user gets the
            // incorrect-price alert instead. With null prePaymentData the click does nothing, not
            // even show progress.
            if (it.price > 0) {
                view.showProgressBar()
                paymentAvailableInteractor.isPaymentAvailable()
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    override fun paymentAvailableReceived(available: Boolean) {
        view?.let {
            it.hideProgressBar()
            if (available) {
                // Reads prePaymentData again when the answer arrives, so the Payment reflects the
                // view's data at that moment rather than at click time.
                it.prePaymentData?.let {
                    router.openPayment(Payment(it.operationType, it.serviceId, "", it.price, it.sellerId, it.isRecurrent, it.orderId, it.orderParameters))
                }
            } else {
                it.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_pay_in_app))
            }
        }
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun payByDepositClicked() {
        // Membership purchases are refused here only while the settings flag forbids them. Null
        // prePaymentData counts as not a membership, so the choice dialog opens.
        if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT && view?.prePaymentData?.isMembership == true) {
            view?.showDialog("", resourceProvider.getString(R.string.membership_payment_from_deposit_disabled))
        } else {
            view?.showDepositChoiceDialog()
        }
    }

    override fun depositForPaySelected(depositId: String) {
        view.prePaymentData?.let {
            if (it.price > 0) {
                view.showProgressBar()
                // The debt flag is true only for OperationType.DEBT. The outcome arrives in
                // payFromDepositSuccess, payFromDepositErrorNotEnough or payFromDepositError.
                interactor.payFromDeposit(it.serviceId, it.price, it.sellerId, depositId, it.operationType == OperationType.DEBT, it.orderId, it.orderParameters)
            } else {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
            }
        }
    }

    override fun requestData() {
        val club = interactor.club
        view.showClub(club)

        // The price text is its toString with a ruble sign appended, so a price of 1500 is shown
        // as "1500 ₽". Missing items become an empty list.
        view?.prePaymentData?.let { paymentData ->
            view?.showBranches(mapper.map(paymentData.price.toString() + " ₽", paymentData.itemName, this.view.prePaymentData?.items ?: listOf()))
        }

        // Deposits are requested last, after the club and the breakdown are shown; the answer
        // comes to receiveDeposits.
        interactor.requestDeposits()
    }

    override fun receiveDeposits(deposits: List<Deposit>) {
        this.deposits.clear()
        this.deposits.addAll(deposits)
        view?.showDeposits(mapDeposits(deposits))
    }

    override fun payDepositButtonClicked() {
        // Unlike payByDepositClicked, this path checks that a deposit exists but does not check
        // the membership rule.
        if (deposits.size == 0) {
            view?.showDialog("", resourceProvider.getString(R.string.payment_you_dont_have_personal_account))
        } else {
            view?.showDepositChoiceDialog()
        }
    }

    private fun getDepositAmount(deposit: Deposit): String {
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            return ""
        } else {
            // A non-bonus deposit with balance 300 yields "300" and a space followed by the
            // currency symbol. A bonus deposit uses the bonus symbol instead.
            return "${deposit.balance} ${if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL}"
        }
    }

    private fun mapDeposits(deposits: List<Deposit>): List<DepositItem> {
        val items = mutableListOf<DepositItem>()
        deposits.forEach {
            val id = it.id
            val name = it.name
            val accountName = "${it.name}:"
            val amount = getDepositAmount(it)
            items.add(DepositItem(name, accountName, amount, id, it.bonus))
        }
        // сделать первый депозит отмеченным
        if (items.isNotEmpty()) {
            items.first().doneVisible = true
        }
        return items
    }

    override fun payFromDepositError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun payFromDepositErrorNotEnough() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.payment_Insufficient_funds_on_the_account))
    }

    override fun payFromDepositSuccess() {
        view?.hideProgressBar()
        val operationTypeName : String = view?.prePaymentData?.operationType?.operationTypeName ?: ""
        // The event name is the success constant with the operation type name appended. Nothing is
        // appended when the data or its type is null.
        YandexMetrica.reportEvent(MetricaEvent.DEPOSIT_PAYMENT_SUCCESS + operationTypeName)
        view?.showDialog("", resourceProvider.getString(R.string.payment_alert_message_payment_is_successfull))
        // Closes the screen right after the success dialog is shown.
        view?.back()
    }
}
