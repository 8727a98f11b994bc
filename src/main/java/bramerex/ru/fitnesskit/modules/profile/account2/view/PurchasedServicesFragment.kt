/*
 * Lists purchased services that reach it through fragment arguments. newInstance writes them into
 * a Bundle, and initViewsKotlin reads them back into a MembershipCardServicesAdapter. The fragment
 * has no presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipCardServicesAdapter

/**
 * The user's purchased services (name and count), handed over by the account screen.
 */
class PurchasedServicesFragment : BaseFragment<Unit>() {

    override fun getLayoutResource(): Int = R.layout.purchased_services_fragment

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_purchased_services_title))
        showToolbarBackButton(true)
        // If the fragment was created without newInstance, arguments is null and setData receives
        // null.
        requireView().findViewById<RecyclerView>(R.id.servicesRecyclerView).adapter =
            MembershipCardServicesAdapter().apply { setData(arguments?.getParcelableArrayList<Service>(SERVICES_ARG)) }
    }

    companion object {
        /**
         * This single key is shared by the writer in newInstance and the reader in
         * initViewsKotlin.
         */
        private const val SERVICES_ARG = "services_arg"

        fun newInstance(services: List<Service>): PurchasedServicesFragment =
            PurchasedServicesFragment().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type.
                arguments = Bundle().apply { putParcelableArrayList(SERVICES_ARG, ArrayList(services)) }
            }
    }
}
