/*
 * Account screen view that shows the presenter's rows in a RecyclerView through LastAdapter, with
 * a bonus card above them. The presenter comes from AccountAssembler in initPresenter. requestData
 * asks it for the profile, and it answers through showData and showBonusInfo. The adapter is bound
 * to the same list instance that showData refills in place, so a tap reads the current row by its
 * adapter position.
 */
package bramerex.ru.fitnesskit.modules.profile.account.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.profile.account.AccountAssembler
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.ui.BonusInfoCard
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class AccountFragment : BaseFragment<AccountPresenter>(), AccountView {

    /**
     * The adapter keeps this exact reference, so the list must be changed in place and never
     * reassigned.
     */
    private val list: MutableList<Any> = mutableListOf()

    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_header_item)
            .map<AccountItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                // The cast holds because only AccountItem rows get this binding; header rows have
                // no click handler.
                onClick { presenter.itemClicked(list[it.adapterPosition] as AccountItem) }
            }
    }

    override fun getLayoutResource(): Int = R.layout.account_fragment

    override fun initPresenter() = AccountAssembler().assemble(this)

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_account_title))
        // The lazy adapter is first created here, once the view exists.
        adapter.into(requireView().findViewById(R.id.accountRecyclerView))
        requireView().findViewById<BonusInfoCard>(R.id.accountBonusInfoCard).setOnClickListener {
            presenter.bonusInfoClicked()
        }
    }

    override fun requestData() {
        presenter.requestProfile()
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // This is a full refresh with no diffing, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun showBonusInfo(item: BonusInfoItem?) {
        val card = requireView().findViewById<BonusInfoCard>(R.id.accountBonusInfoCard)
        // A null item hides the card; otherwise the card is shown and filled from the item.
        card.visibility = if (item == null) View.GONE else View.VISIBLE
        item?.let(card::initView)
    }
}
