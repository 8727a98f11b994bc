/*
 * Shows online material categories in a swipe-to-refresh RecyclerView and forwards taps to the
 * presenter. initPresenter wires the presenter through the assembler. The presenter answers
 * through showData or showEmptyScreen, and both rewrite the mutable list the lazy adapter was
 * built on, then notify it. requestData asks for categories only while the adapter is empty, so
 * returning to the screen keeps loaded rows, while pull-to-refresh always reloads.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.online_material_categories_fragment.view.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialCategoriesAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoriesFragment : BaseFragment<OnlineMaterialCategoriesPresenter>(),
    OnlineMaterialCategoriesView {

    /**
     * The adapter is built around this instance, so its contents change through clear and addAll
     * rather than by assigning a new list.
     */
    private var list: MutableList<Any> = ArrayList()
    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<OnlineMaterialCategoryItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                // Runs on every bind and sets accessibility descriptions on the row and on its
                // arrow icon, which is looked up by id inside the shared row layout.
                onBind {
                    it.itemView.contentDescription = getString(R.string.online_material_content_description)
                    with(it.itemView) {
                        val arrowImage: ImageView = findViewById(R.id.arrow)
                        arrowImage.contentDescription = getString(R.string.open_arrow_content_description)
                    }
                }

                onClick {
                    // The tapped row's adapter position indexes the backing list, and the item's
                    // category name is what the presenter receives.
                    val item = list[it.adapterPosition] as OnlineMaterialCategoryItem
                    presenter.onlineMaterialCategorySelected(item.category)
                }
            }
    }

    override fun onDestroyView() {
        // The presenter is notified before the superclass tears the view down.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun getLayoutResource() = R.layout.online_material_categories_fragment

    override fun initPresenter() {
        OnlineMaterialCategoriesAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle("Онлайн категории")
        showToolbarBackButton(true)

        requireView().srlOnlineMaterialCategories.setOnRefreshListener {
            // The refresh indicator is switched off at once, so the reload runs without it.
            requireView().srlOnlineMaterialCategories.isRefreshing = false
            presenter.getOnlineMaterialCategories()
        }

        // adapter is created lazily on first access, and here it is attached to the RecyclerView.
        adapter.into(requireView().rvOnlineMaterialCategories)
    }

    override fun requestData() {
        if (adapter.itemCount == 0) {
            presenter.getOnlineMaterialCategories()
        }
    }

    override fun showData(data: List<Any>) {
        requireView().tvNoCategories.visibility = View.GONE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Rows are cleared and the adapter notified before the no-categories text appears, so stale
     * rows never show beside it.
     */
    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        requireView().tvNoCategories.visibility = View.VISIBLE
    }
}
