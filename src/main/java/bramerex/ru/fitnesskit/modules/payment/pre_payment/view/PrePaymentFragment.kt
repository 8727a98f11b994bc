/*
 * Shows the pre-payment screen: the selected club, the purchase rows, the member's deposits, and
 * buttons for paying by card or from a deposit. The fragment owns two backing lists that its
 * adapters read, and the presenter replaces their contents through showBranches and showDeposits.
 * Paying from a deposit goes through showDepositChoiceDialog, which marks the chosen DepositItem
 * and hands its id back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class PrePaymentFragment : BaseFragment<PrePaymentPresenter>(), PrePaymentView {

    /**
     * Rows for the purchase. The adapter keeps this same list, so it is changed in place rather
     * than reassigned.
     */
    private val branches: MutableList<Any> = ArrayList()
    /**
     * Deposits shown in the list and offered in the choice dialog; their doneVisible flags hold
     * the current choice.
     */
    private val deposits: MutableList<DepositItem> = ArrayList()

    /**
     * Created on first use, when initViewsKotlin binds it to its RecyclerView. Both adapters draw
     * their items through the title-value layout bound to BR.item.
     */
    private val branchesAdapter by lazy {
        LastAdapter(branches, BR.item)
            .map<TitleValueItem>(R.layout.component_title_value_item)
    }

    private val depositsAdapter by lazy {
        LastAdapter(deposits, BR.item)
            .map<DepositItem>(R.layout.component_title_value_item)
    }

    /**
     * Null when opened from the menu: then only the member's deposits are shown.
     */
    override val prePaymentData: PrePaymentData?
        get() = arguments?.getParcelable(PRE_PAYMENT_ARGUMENT)

    override fun getLayoutResource() = R.layout.pre_payment_fragment

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.payment_pre_payment_title))
        showToolbarBackButton(true)

        branchesAdapter.into(requireView().findViewById<RecyclerView>(R.id.itemsRecyclerView))
        depositsAdapter.into(requireView().findViewById<RecyclerView>(R.id.depositsRecyclerView))

        requireView().findViewById<DefaultButton>(R.id.cardPayButton).setOnClickListener {
            presenter.cardPayClicked()
        }
        requireView().findViewById<DefaultButton>(R.id.depositPayButton).setOnClickListener {
            presenter.payByDepositClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showClub(club: ClubData) {
        requireView().findViewById<TextView>(R.id.clubName).apply {
            text = club.name
            // The club name shows only when Settings.SHOW_CLUB is set; otherwise it takes no
            // space.
            visibility = if (Settings.SHOW_CLUB) View.VISIBLE else View.GONE
        }
    }

    override fun showBranches(items: List<Any>) {
        branches.clear()
        branches.addAll(items)
        branchesAdapter.notifyDataSetChanged()
    }

    override fun showDeposits(items: List<DepositItem>) {
        deposits.clear()
        deposits.addAll(items)
        depositsAdapter.notifyDataSetChanged()
        // The deposits title is hidden when the list is empty, for example for a member without
        // deposits.
        requireView().findViewById<TextView>(R.id.depositsTitle).visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A tap in the dialog only moves the mark. Pay sends the marked deposit's id and does nothing
     * when no deposit is marked. Cancel keeps the marks the taps set, so reopening the dialog
     * preselects the last one.
     */
    override fun showDepositChoiceDialog() {
        // Without deposits the presenter tells the member there is no account to pay from.
        if (deposits.isEmpty()) {
            presenter.payDepositButtonClicked()
            return
        }
        // The labels are built in deposits order, so the dialog's which index is also the deposits
        // index. The preselected index is -1 when no deposit is chosen yet, which leaves no entry
        // checked.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_choose_deposit)
            .setSingleChoiceItems(deposits.map { "${it.accountName} ${it.amount}" }.toTypedArray(), deposits.indexOfFirst { it.doneVisible }) { _, which ->
                deposits.forEachIndexed { index, item -> item.doneVisible = index == which }
            }
            .setPositiveButton(R.string.payment_pay) { _, _ ->
                deposits.firstOrNull { it.doneVisible }?.let { presenter.depositForPaySelected(it.id) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        private const val PRE_PAYMENT_ARGUMENT = "PRE_PAYMENT_ARGUMENT"

        /**
         * Stores the data under PRE_PAYMENT_ARGUMENT, where prePaymentData reads it back.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val fragment = PrePaymentFragment()
            val args = Bundle()
            args.putParcelable(PRE_PAYMENT_ARGUMENT, prePaymentData)
            fragment.arguments = args
            return fragment
        }
    }
}
