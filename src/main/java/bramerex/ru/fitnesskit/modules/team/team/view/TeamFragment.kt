/*
 * Lists the coaches of one department in a RecyclerView. newInstance stores the department in the
 * fragment arguments, getDepartment reads it back, and requestData passes it to the presenter. The
 * presenter answers through showEmployees, which refills the list behind the LastAdapter and shows
 * an error label when nothing came back. Tapping a trainer row hands that row's coach to the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.team.team.assembler.TeamAssembler
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class TeamFragment: BaseFragment<TeamPresenter>(), TeamView {

    companion object {
        private const val DEPARTMENT_ARG = "DEPARTMENT_ARG"

        /**
         * Putting the department in arguments rather than a field lets it survive the framework
         * recreating the fragment.
         */
        fun newInstance(department: String): TeamFragment {
            return TeamFragment().apply {
                arguments = Bundle().apply {
                    putString(DEPARTMENT_ARG, department)
                }
            }
        }
    }

    /**
     * The adapter reads this list directly, so every change must be followed by a notify call on
     * the adapter.
     */
    private val list = mutableListOf<Any>()

    private val adapter: LastAdapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
                // A click does nothing when the bound item, its employee or its coach is null, or
                // when no presenter is set.
                onClick { holder ->
                    holder.binding.item?.employee?.coach?.let {coach ->
                        presenter?.employeeClicked(coach)
                    }
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun initPresenter() {
        TeamAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        showToolbarBackButton(true)

        adapter.into(requireView().findViewById<RecyclerView>(R.id.employeesRecyclerView))
    }

    override fun requestData() {
        presenter?.requestCoaches(getDepartment())
    }

    override fun getLayoutResource(): Int = R.layout.team_fragment

    /**
     * The list is replaced, not appended to, so each call shows exactly the latest result.
     */
    override fun showEmployees(employees: List<Any>) {
        list.clear()
        list.addAll(employees)

        // An empty result is treated as a connection failure, so the label is shown even if the
        // department simply has no staff.
        if (employees.isEmpty()) {
            addErrorLabel(getString(R.string.team_team_no_connection))
            adapter.notifyDataSetChanged()
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A missing argument becomes an empty string, which is still passed to requestCoaches.
     */
    private fun getDepartment() = arguments?.getString(DEPARTMENT_ARG) ?: ""
}
