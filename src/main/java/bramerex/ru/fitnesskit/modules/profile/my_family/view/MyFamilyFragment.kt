/*
 * Shows users in a RecyclerView that snaps one item at a time, with a switch button underneath.
 * listUsers is the list the adapter reads. showUsers fills it, and the scroll listener and the
 * button read it at the snapped position. initViewsKotlin must run before showUsers, because it
 * sets usersAdapter. Pressing the button sends the snapped user's token to the presenter, then
 * marks that user selected locally.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.CarouselItemDecoration
import bramerex.ru.fitnesskit.modules.profile.my_family.MyFamilyAssembler
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenter
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter.UserAdapter
import bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter.UserLinearLayoutManager
import bramerex.ru.fitnesskit.ui.DefaultButton

class MyFamilyFragment : BaseFragment<MyFamilyPresenter>(), MyFamilyView {

    private lateinit var usersAdapter: UserAdapter
    /**
     * The adapter is given this same instance, so it is refilled in place rather than replaced.
     */
    private val listUsers: MutableList<UserItem> = mutableListOf()

    /**
     * The same helper attaches to the list and answers getSnapPosition, so both agree on the
     * snapped item.
     */
    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    override fun getLayoutResource(): Int {
        return R.layout.my_family_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(requireContext().getString(R.string.my_family))
        showToolbarBackButton(true)

        usersAdapter = UserAdapter(listUsers, requireContext())

        with(requireView().findViewById<RecyclerView>(R.id.usersRV)) {
            layoutManager = UserLinearLayoutManager(requireContext())
            addItemDecoration(CarouselItemDecoration(), 0)
            adapter = usersAdapter
            snapHelper.attachToRecyclerView(this)
            usersAdapter.addRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // once scrolling stops, switching is allowed only to a user that isn't already selected
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        requireView().findViewById<DefaultButton>(R.id.switchBtn).isEnabled =
                            listUsers[getSnapPosition()].isSelected.not()
                }
            })
        }
        // The button stays disabled until a scroll comes to rest, so the first item shown cannot
        // be switched to before the user scrolls.
        requireView().findViewById<DefaultButton>(R.id.switchBtn).isEnabled = false
        requireView().findViewById<DefaultButton>(R.id.switchBtn).setOnClickListener {
            // The token is read before updateSelection changes the flags; both use the current
            // snap position.
            presenter.switchClicked(listUsers[getSnapPosition()].token)
            updateSelection()
        }
    }

    override fun initPresenter() {
        MyFamilyAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUsers()
    }

    /**
     * Clearing and refilling keeps the adapter's list reference valid before it is notified.
     */
    override fun showUsers(users: List<UserItem>) {
        listUsers.clear()
        listUsers.addAll(users)
        usersAdapter.notifyDataSetChanged()
    }

    /**
     * Only the snapped index becomes selected. For example, with three users snapped at 1, the
     * flags become false, true, false. The button is then disabled because the snapped user is now
     * the selected one.
     */
    private fun updateSelection() {
        listUsers.forEachIndexed { index, item ->
            item.isSelected = index == getSnapPosition()
        }
        requireView().findViewById<DefaultButton>(R.id.switchBtn).isEnabled=false
    }

    /**
     * Falls back to 0 when no snap view is found or the layout manager is null.
     */
    private fun getSnapPosition() =
        snapHelper.findSnapView(requireView().findViewById<RecyclerView>(R.id.usersRV).layoutManager)
            ?.let { requireView().findViewById<RecyclerView>(R.id.usersRV).layoutManager?.getPosition(it) } ?: 0
}
