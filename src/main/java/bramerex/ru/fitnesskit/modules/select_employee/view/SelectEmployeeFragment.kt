/*
 * Hosts the select-employee list: a RecyclerView fed by LastAdapter over a shared item list that
 * the team presenter fills through showEmployees. Product and seller entries come from the
 * fragment arguments: newInstance writes them, and they are read again on each property access.
 * Tapping a trainer row hands its coach back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.select_employee.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenter
import bramerex.ru.fitnesskit.modules.team.team.view.TeamView
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.fitnesskit.modules.select_employee.SelectEmployeeAssembler

/**
 * The employees who sell a product, shown like the team list; picking one goes on to pre-payment.
 */
class SelectEmployeeFragment : BaseFragment<TeamPresenter>(), TeamView {

    /**
     * Backs the adapter and is refilled in place, so the adapter keeps the same list.
     */
    private val list = mutableListOf<Any>()

    /**
     * Items bind through BR.item. Only trainer rows get a click handler; spacer rows do not.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
            onClick { holder ->
                holder.binding.item?.employee?.coach?.let { presenter.employeeClicked(it) }
            }
        }
        .map<EmptySpaceItem>(R.layout.component_empty_space)

    /**
     * Missing arguments give an empty ProductData instead of a crash.
     */
    val product: ProductData
        get() = arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()

    /**
     * Missing arguments give an empty list, which makes the mapper fall back to the product's own
     * employees.
     */
    val employees: List<EmployeeService>
        get() = arguments?.getParcelableArrayList<EmployeeService>(EMPLOYEES_ARG) ?: emptyList()

    override fun getLayoutResource(): Int = R.layout.team_fragment

    override fun initPresenter() {
        SelectEmployeeAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View?, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.select_employee_title))
        showToolbarBackButton(true)
        // Attached here because the RecyclerView exists only once the fragment's view has been
        // created.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.employeesRecyclerView))
    }

    override fun requestData() {
        presenter.requestCoaches("")
    }

    override fun showEmployees(employees: List<Any>) {
        list.clear()
        list.addAll(employees)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"
        private const val EMPLOYEES_ARG = "EMPLOYEES_ARG"

        fun newInstance(product: ProductData, employees: List<EmployeeService>): Fragment =
            SelectEmployeeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT_ARG, product)
                    // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only
                    // an ArrayList.
                    putParcelableArrayList(EMPLOYEES_ARG, ArrayList(employees))
                }
            }
    }
}
