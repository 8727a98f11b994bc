/*
 * Lists the materials of one category. The category name arrives in the fragment arguments through
 * newInstance and serves as both the toolbar title and the presenter's query. The assembler wires
 * the presenter, requestData loads only while the adapter is empty, and pull-to-refresh always
 * reloads. showData and showEmptyScreen rewrite the list backing the adapter, and a tap passes the
 * material's title and file URL to the presenter.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.online_materials_fragment.view.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsFragment : BaseFragment<OnlineMaterialsPresenter>(),
    OnlineMaterialsView {

    /**
     * Shared with the lazy adapter, so it is changed in place, never replaced.
     */
    private var list: MutableList<Any> = ArrayList()

    /**
     * Read once on first use. Missing arguments or a missing key yield an empty string, which then
     * becomes both the title and the query.
     */
    private val category: String by lazy {
        arguments?.getString(ONLINE_MATERIAL_ARGUMENT) ?: ""
    }

    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<OnlineMaterialItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                // No bind hook is set here, and only taps are handled; the row's position selects
                // the item from the backing list.
                onClick {
                    val item = list[it.adapterPosition] as OnlineMaterialItem
                    presenter.onlineMaterialSelected(item.title, item.fileUrl)
                }
            }
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun getLayoutResource() = R.layout.online_materials_fragment

    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(category)
        showToolbarBackButton(true)

        requireView().srlOnlineMaterials.setOnRefreshListener {
            // The indicator is cleared immediately and the same category is requested again.
            requireView().srlOnlineMaterials.isRefreshing = false
            presenter.getOnlineMaterial(category)
        }

        adapter.into(requireView().rvOnlineMaterials)
    }

    override fun requestData() {
        // Skips the request when rows are already present, for example after returning from a
        // material's description.
        if (adapter.itemCount == 0) {
            presenter.getOnlineMaterial(category)
        }
    }

    override fun showData(data: List<Any>) {
        requireView().tvNoMaterials.visibility = View.GONE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clearing before showing tvNoMaterials keeps old rows from staying visible under the empty
     * message.
     */
    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        requireView().tvNoMaterials.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Key shared by newInstance, which writes it, and the category property, which reads it.
         */
        private const val ONLINE_MATERIAL_ARGUMENT = "ONLINE_MATERIAL_ARGUMENT"

        /**
         * Passing the category through the arguments bundle lets it survive the system recreating
         * the fragment, which a constructor parameter would not.
         */
        fun newInstance(category: String): OnlineMaterialsFragment {
            val fragment = OnlineMaterialsFragment()
            val args = Bundle()
            args.putString(ONLINE_MATERIAL_ARGUMENT, category)
            fragment.arguments = args
            return fragment
        }
    }
}
