/*
 * Shows a horizontally snapping list of deposits and, below it, the transactions of whichever
 * deposit is snapped into view. newInstance puts the deposits and a bonus flag into the arguments.
 * initViewsKotlin reads them, fills the bills list, picks the starting deposit and asks the
 * presenter for its details. Each time scrolling settles, the transaction list is emptied and
 * details for the newly snapped deposit are requested. The presenter answers through
 * showDepositDetails and the placeholder calls, and every change to the shared `list` is followed
 * by notifyDataSetChanged.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.deposit_fragment2.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListDeposits
import bramerex.ru.fitnesskit.modules.profile.deposit.DepositAssembler2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.UIUtils

class DepositFragment2 : BaseFragment<DepositPresenter2>(), DepositView2 {

    /**
     * Pager-style snapping lets one bill settle at a time, and snapPosition reads that settled
     * bill back through this helper.
     */
    private val snapHelper by lazy { PagerSnapHelper() }

    private val billsAdapter by lazy { BillsAdapter() }

    /**
     * Backing list of the transaction adapter. It mixes header, transaction and centered title
     * items, and each of these three classes is rendered with the layout mapped to it below.
     */
    private var list: MutableList<Any> = mutableListOf()
    private val transactionAdapter by lazy {
        LastAdapter(
            list, BR.item
        )
            .map<HeaderItem>(R.layout.component_transaction_date)
            .map<TransactionItem>(R.layout.component_transaction_item2)
            .map<CenteredTitleItem>(R.layout.component_centered_title_item)
    }

    override fun getLayoutResource(): Int = R.layout.deposit_fragment2

    override fun initPresenter() = DepositAssembler2().assemble(this)

    override fun requestData() {
        // DO NOTHING
    }

    override fun showDeposits(data: List<Deposit>) {
        // DO NOTHING
    }

    override fun showDepositDetails(
        data: List<Any>
    ) {
        // Replace transactions and notify adapter
        list.clear()
        list.addAll(data)
        transactionAdapter.notifyDataSetChanged()
        // Shown again here because showTransactionsPlaceholder made the list INVISIBLE, which
        // keeps its space while the shimmer is displayed.
        rvTransactions.visibility = View.VISIBLE
    }

    override fun showTransactionsPlaceholder() {
        vLine1.visibility = View.VISIBLE
        transactionSrimmer.visibility = View.VISIBLE
        rvTransactions.visibility = View.INVISIBLE
    }

    override fun hideTransactionsPlaceholder() {
        vLine1.visibility = View.GONE
        transactionSrimmer.visibility = View.GONE
    }

    /**
     * Run before each new details request so the previous deposit's transactions do not stay on
     * screen while the next ones load.
     */
    override fun clearTransactionAdapter() {
        list.clear()
        transactionAdapter.notifyDataSetChanged()
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)

        val layoutManager = BillLinearLayoutManager(requireContext())

        fullLayout.setBackgroundColor(Settings.COLOR_PRIMARY)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY_DARK, btnReplenishAccount.background)

        rvBills.adapter = billsAdapter
        rvBills.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(rvBills)
        rvBills.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acting only at SCROLL_STATE_IDLE gives one request per settled swipe rather than
                // one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // clear transaction list
                    clearTransactionAdapter()

                    // When no item is returned, nothing is requested and the refill button keeps
                    // its current visibility.
                    billsAdapter.getItem(snapPosition)?.apply {
                        presenter.requestDepositDetails(this)
                        // Change visibility for refill button according to bonus deposit
                        btnReplenishAccount.visibility = if (bonus) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        })

        // Bottom sheet behavior
        val bottomSheetBehavior = BottomSheetBehavior.from(clBottomSheetBehavior)
        // Half the screen height plus one thirty-fourth of it, so a 1920 px tall display gives 960
        // + 56 = 1016 px. It uses whole-display metrics, not the fragment's own size.
        bottomSheetBehavior.peekHeight =
            Resources.getSystem().displayMetrics.heightPixels / 2 + Resources.getSystem().displayMetrics.heightPixels / 34


        // The adapter is created lazily, so unless a presenter callback already touched it, it is
        // first built at this point.
        transactionAdapter.into(rvTransactions)

        // The refill uses the deposit snapped at click time, read through snapPosition, not
        // necessarily the one whose details were last loaded.
        btnReplenishAccount.setOnClickListener {
            billsAdapter.getItem(snapPosition)?.let {
                presenter.refillDepositClicked(it.id)
            }
        }

        // arguments
        val isBonus = arguments?.getBoolean(IS_BONUS) ?: false
        arguments?.getParcelable<ListDeposits>(DEPOSITS_ARG)?.data?.also { deposits ->
            // Attach RecyclerView to the bills adapter and set data
            billsAdapter.addRecyclerView(rvBills)
            billsAdapter.setData(deposits)
            // A non-bonus opening starts at the first deposit.
            var position = 0
            if (isBonus) {
                // If its bonus deposit, than scroll to last deposit
                position = deposits.size - 1
                layoutManager.scrollToPosition(position)
                btnReplenishAccount.visibility = View.INVISIBLE
            }

            // First request details for selected deposit
            billsAdapter.getItem(position)?.also(presenter::requestDepositDetails)
        }
    }

    /**
     * Adapter position of the view the snap helper treats as settled. If no snap view is found or
     * the layout manager is missing, it falls back to 0, the first deposit.
     */
    private val snapPosition: Int
        get() = snapHelper.findSnapView(rvBills.layoutManager)
            ?.let { view -> rvBills.layoutManager?.getPosition(view) }
            ?: 0

    companion object {

        private const val DEPOSITS_ARG = "deposits_arg"
        private const val IS_BONUS = "is_bonus"

        /**
         * The deposits are wrapped in ListDeposits so the whole list is stored as one Parcelable
         * under DEPOSITS_ARG, which initViewsKotlin reads back.
         */
        fun newInstance(deposits: List<Deposit>, isBonus: Boolean): DepositFragment2 {
            val bundle = Bundle().apply {
                putParcelable(DEPOSITS_ARG, ListDeposits(deposits))
                putBoolean(IS_BONUS, isBonus)
            }

            return DepositFragment2().apply { arguments = bundle }
        }
    }

}
