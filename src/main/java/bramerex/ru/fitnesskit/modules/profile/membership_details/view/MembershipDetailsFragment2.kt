/*
 * Shows the user's memberships as a snapping card carousel with a services list beneath. Cards
 * come from a parcelled list in the arguments. Whenever scrolling stops, the snapped card's
 * position gives a membership id; the presenter loads it, and showServices refills the lower list.
 * A card's freeze action is forwarded to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListMemberships
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler2
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter

/**
 * The user's membership cards in a carousel, with the services of the snapped card below.
 */
class MembershipDetailsFragment2 : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView2 {

    private val snapHelper by lazy { PagerSnapHelper() }
    private val servicesAdapter by lazy { MembershipCardServicesAdapter() }
    /**
     * Built lazily because requireContext needs an attached fragment. The card callback sends
     * freeze clicks to the presenter.
     */
    private val cardsAdapter by lazy { MembershipCardsAdapter(requireContext()) { presenter.freezeClicked() } }

    override fun getLayoutResource(): Int = R.layout.membership_details_fragment2

    override fun initPresenter() = MembershipDetailsAssembler2().assemble(this)

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)

        val rvCards = requireView().findViewById<RecyclerView>(R.id.rvCards)
        cardsAdapter.addRecyclerView(rvCards)
        rvCards.adapter = cardsAdapter
        // PagerSnapHelper makes the carousel settle on a single card, so findSnapView later names
        // that one card.
        snapHelper.attachToRecyclerView(rvCards)
        rvCards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state triggers a request, so a fling loads the settled card once,
                // not at every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) requestData()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvServices).adapter = servicesAdapter

        // A missing argument passes null to setData. The last view-model field is always null
        // here.
        cardsAdapter.setData(arguments?.getParcelable<ListMemberships>(MEMBERSHIPS_ARG)?.data?.map {
            MembershipCardViewModel(it.id, it.name, it.status, it.endDate, null)
        })
    }

    override fun requestData() {
        val rvCards = requireView().findViewById<RecyclerView>(R.id.rvCards)
        // With no snap view, for example before anything is laid out, the position falls back to
        // 0, the first card.
        val position = snapHelper.findSnapView(rvCards.layoutManager)?.let { rvCards.layoutManager?.getPosition(it) } ?: 0
        // An empty id from the adapter skips the request altogether.
        cardsAdapter.getMembershipId(position).takeIf { it.isNotEmpty() }?.let(presenter::requestMembershipDetails)
    }

    override fun showServices(services: List<Service>) {
        servicesAdapter.setData(services)
    }

    companion object {
        private const val MEMBERSHIPS_ARG = "memberships_arg"

        fun newInstance(memberships: List<Membership>): MembershipDetailsFragment2 =
            MembershipDetailsFragment2().apply {
                // Wraps the list in ListMemberships so it is stored as one Parcelable under
                // MEMBERSHIPS_ARG.
                arguments = Bundle().apply { putParcelable(MEMBERSHIPS_ARG, ListMemberships(memberships)) }
            }
    }
}
