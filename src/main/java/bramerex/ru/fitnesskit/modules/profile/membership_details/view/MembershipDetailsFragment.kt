/*
 * Displays the details of one membership as a mixed list of items whose contents come from the
 * presenter. newInstance stores the membership id in the fragment arguments. requestData reads the
 * id back and asks the presenter for the details. showData replaces the contents of the list the
 * adapter reads from. The LastAdapter maps each item class to a layout and binds it to the
 * layout's item variable. It adds extra bind logic for membership info and freeze-remain rows, and
 * a click handler for the freeze button row.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBinding
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class MembershipDetailsFragment : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView {

    companion object {
        fun newInstance(id: String): MembershipDetailsFragment {
            return MembershipDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ID_ARG, id)
                }
            }
        }

        private const val ID_ARG = "ID_ARG"
    }

    /**
     * The adapter is built on this same list instance, so showData must change it in place;
     * assigning a new list would leave the adapter on the old one.
     */
    private var list: MutableList<Any?> = mutableListOf()

    private var adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<MembershipInfoItem, ComponentMembershipInfoItemBinding>(R.layout.component_membership_info_item) {
            onBind {
                // The item is read from the shared list by adapter position. The safe cast skips
                // the extra logic if that slot holds another type.
                val item = list[it.adapterPosition] as? MembershipInfoItem
                if (item != null) {
                    // The visit counters show only when totalVisits parses to a positive integer.
                    // For example, 12 shows them, while 0 or a non-numeric text hides them,
                    // because a failed parse becomes 0.
                    val visibility = if (item.totalVisits.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE

                    it.binding.totalVisits.visibility = visibility
                    it.binding.totalVisitsDescription.visibility = visibility
                    it.binding.visitsBalance.visibility = visibility
                    it.binding.visitsBalanceDescription.visibility = visibility

                    // Appends the configured suffix to whatever text the end-date view holds, but
                    // only when both are non-blank.
                    if (it.binding.endDate.text.isNotBlank() && Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION.isNotBlank()) {
                        it.binding.endDate.text = "${it.binding.endDate.text} ${Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION}"
                    }
                }
            }
        }
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FreezeRemainItem, ComponentFreezeRemainBinding>(R.layout.component_freeze_remain) {
            onBind {
                // Tints the icon with the primary color each time a freeze-remain row is bound.
                it.binding.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<FreezeButtonItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onClick {
                presenter.freezeClicked()
            }
        }

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    override fun requestData() {
        // Does nothing when the fragment has no id argument, such as when it was created without
        // newInstance.
        arguments?.get(ID_ARG)?.let {
            presenter.requestMembershipDetails(it as String)
        }
    }

    override fun getLayoutResource() = R.layout.membership_details_fragment

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        val recyclerView= requireView().findViewById<RecyclerView>(R.id.recyclerView)
        adapter.into(recyclerView)

        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)
    }

    /**
     * Swaps in the whole new item list and refreshes every row at once, with no per-item diffing.
     */
    override fun showData(data: List<Any?>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
