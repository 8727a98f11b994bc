/*
 * Loads the full profile itself, without a presenter, maps it with AccountDtoMapperImpl and keeps
 * only the debts. It holds two parallel lists: debts holds the entities, and list holds the
 * TitleValueItem rows bound to LastAdapter. showDebts fills both in the same order, so a row's
 * adapter position is also the index of its debt. A tap builds PrePaymentData for that debt and
 * moves to PrePaymentFragment.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatter

/**
 * The user's debts from the account profile; a tap pays one through pre-payment.
 */
class DebtsFragment : BaseFragment<Unit>() {

    /**
     * This list must stay index-aligned with list, because clicks look up a debt by row position.
     */
    private val debts = mutableListOf<Debt>()
    private val list: MutableList<Any> = mutableListOf()
    private val balanceFormatter = BalanceFormatter()

    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<TitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                // This lookup relies on debts and list having been filled together in showDebts.
                onClick { pay(debts[it.adapterPosition]) }
            }
    }

    override fun getLayoutResource(): Int = R.layout.debts_fragment

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_debts_title))
        showToolbarBackButton(true)
        adapter.into(requireView().findViewById(R.id.debtsRecyclerView))
    }

    override fun requestData() {
        // The progress bar is hidden on both the success path and the error path.
        showProgressBar()
        // The request runs on a new thread and its results are delivered on the main thread, where
        // the views are touched.
        ServiceFactory.getAccountApiService()
            .getFullProfile()
            .map { AccountDtoMapperImpl().map(it).debts }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    hideProgressBar()
                    showCommonErrorMessage()
                },
                onNext = { showDebts(it) }
            )
    }

    /**
     * A new result fully replaces both lists before the adapter is notified, so the two lists
     * never drift apart.
     */
    private fun showDebts(data: List<Debt>) {
        hideProgressBar()
        debts.clear()
        debts.addAll(data)
        list.clear()
        // Each debt becomes one row: the title is its type, "от" and the formatted date, and the
        // value is the formatted cost followed by the currency symbol.
        data.mapTo(list) {
            TitleValueItem(
                title = "${it.type} от ${DateFormatter.format(it.date)}",
                value = "${balanceFormatter.formatBalance(it.cost)} ${PaymentSettings.CURRENCY_SYMBOL}"
            )
        }
        adapter.notifyDataSetChanged()
    }

    private fun pay(debt: Debt) {
        // Only the operation type, the debt's type, its documentId and its cost are filled in; the
        // other fields are left empty or false.
        fragmentNavigator.changeFragment(
            PrePaymentFragment.newInstance(
                PrePaymentData(OperationType.DEBT, debt.type, "", debt.documentId, debt.cost, "", false, false, "")
            )
        )
    }
}
