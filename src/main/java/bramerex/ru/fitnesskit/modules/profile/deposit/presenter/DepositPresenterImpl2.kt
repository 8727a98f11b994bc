/*
 * Drives the deposit screen. For a chosen deposit it fetches the transactions through the
 * interactor, turns them into date headers and transaction rows, and pushes them to the view.
 * Refill taps go straight to the router. Only one request is alive at a time, held in request, so
 * switching deposits quickly cancels the earlier load.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractor2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouter2
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositView2
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

class DepositPresenterImpl2(
    interactor: DepositInteractor2,
    private val router: DepositRouter2
) : BasePresenter<DepositView2, DepositInteractor2>(interactor), DepositPresenter2 {

    /**
     * This formatter formats amounts as absolute values; the sign is added separately in map.
     */
    private val balanceFormatter = BalanceFormatter()

    /**
     * Only the last snapped bill's answer is shown.
     */
    private var request: Disposable? = null

    override fun requestDepositDetails(deposit: Deposit) {
        // Disposing the previous request keeps a slow earlier answer from overwriting the newly
        // chosen deposit's list.
        request?.dispose()
        // The old rows are cleared and the placeholder is shown before the request starts, so the
        // previous deposit's transactions never appear while the new ones load.
        view?.clearTransactionAdapter()
        view?.showTransactionsPlaceholder()
        request = interactor.getTransactions(deposit.id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideTransactionsPlaceholder()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideTransactionsPlaceholder()
                    view?.showDepositDetails(map(it, deposit.bonus))
                }
            )
    }

    override fun refillDepositClicked(id: String) {
        router.openRefill(id)
    }

    /**
     * A date header before each day's transactions, in the server's order.
     */
    private fun map(transactions: List<TransactionDto>, bonus: Boolean): List<Any> {
        // An empty answer yields a single centered message row and no headers.
        if (transactions.isEmpty()) return listOf(CenteredTitleItem("Операций пока нет"))
        val symbol = if (bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
        // groupBy keeps keys in first-seen order and items in their original order. For example,
        // [A on d1, B on d2, C on d1] becomes header d1, A, C, then header d2, B. Transactions
        // without a date fall under a header with an empty title.
        return transactions
            .groupBy { it.date?.let { date -> DateFormatter.format(date) }.orEmpty() }
            .flatMap { (date, dayTransactions) ->
                listOf(HeaderItem(date)) + dayTransactions.map {
                    // A missing amount counts as zero and shows as "+" followed by the formatted
                    // zero.
                    val amount = it.amount ?: 0f
                    TransactionItem(
                        it.name.orEmpty(),
                        "${if (amount < 0) "−" else "+"}${balanceFormatter.formatBalance(abs(amount))} $symbol",
                        it.time.orEmpty()
                    )
                }
            }
    }
}
