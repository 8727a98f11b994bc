/*
 * Shows one level of the goods category tree as a list of categories and products, and passes row
 * taps to the presenter. The assembler wires the presenter using the category string argument. The
 * category itself comes from the parcelable argument in initViewsKotlin, or later from
 * setCategory, which also refreshes the toolbar. requestData starts from that category when one is
 * known and loads from scratch otherwise. showData replaces the list contents and switches between
 * the empty label and the list.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBinding
import bramerex.ru.fitnesskit.modules.goods.categories_v2.CategoriesAssembler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

open class CategoriesFragment : BaseFragment<CategoriesPresenter>(), CategoriesView {

	/**
	 * Null when the fragment was built by the string newInstance, until the presenter calls
	 * setCategory.
	 */
	var categoryData : CategoryData? = null

	override fun showData(data: List<Any>) {
		// The adapter wraps this same list object, so it is refilled in place and the adapter is
		// then told to redraw every row.
		list.clear()
		list.addAll(data)
		adapter.notifyDataSetChanged()
		// An empty result shows the no-goods label; any items remove it.
		if (list.isEmpty()) {
			addErrorLabel(getString(R.string.categories_title_no_goods))
		} else {
			removeErrorLabel()
		}
	}

	override fun initPresenter() {
		CategoriesAssembler().assemble(this, getCategoryString())
	}

	override fun requestData() {
		// With no category yet, for example when opened through the string newInstance, the
		// presenter loads from scratch; otherwise it starts from the known category.
		if (getCategory() == null) {
			presenter.requestData()
		} else {
			presenter.initFromCategory()
		}
	}

	/**
	 * Missing arguments give an empty seller id rather than null.
	 */
	override fun getSellerId(): String = arguments?.getString(SELLER_ID_ARGUMENT) ?: ""

	override fun getCategory(): CategoryData? = categoryData

	private fun getCategoryString(): String = arguments?.getString(CATEGORY_STRING_ARGUMENT) ?: ""

	override fun setCategory(categoryData: CategoryData) {
		this.categoryData = categoryData
		setToolbar()
	}

	/**
	 * A category that is null, empty or equal to the root categories name gives the plain title; a
	 * category such as "Drinks" gives the formatted title with "Drinks" inserted.
	 */
	override fun getScreenName(): String =
		if (getCategory()?.category.isNullOrEmpty() || getCategory()?.category == getString(R.string.categories_name_categories))
			getString(R.string.categories_text_goods_categories)
		else
			getString(R.string.categories_text_goods_categories_with_arguments, getCategory()?.category ?: "")

	private fun setToolbar() {
		// A null category falls back to the root categories name.
		setToolbarTitle(getCategory()?.category ?: getString(R.string.categories_name_categories))
		showToolbarBackButton(true)
	}

	override fun getLayoutResource(): Int = R.layout.categories_fragment

	override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
		super.initViewsKotlin(view, savedInstanceState)
		// Only the parcelable newInstance stores this argument; with the string variant this
		// yields null.
		categoryData = arguments?.getParcelable<CategoryData>(CATEGORY_ARGUMENT)
		setToolbar()
		adapter.into(getView()!!.findViewById<RecyclerView>(R.id.coachRecyclerView))
	}

	private var list = mutableListOf<Any>()

	/**
	 * Divider rows get a plain layout. Category and product rows share one layout and find their
	 * item in list by adapter position when clicked.
	 */
	private val adapter = LastAdapter(list, BR.item)
		.map<FullDividerItem>(R.layout.component_full_divider)
		.map<CategoryItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
			onClick { presenter.categoryClicked(list[it.adapterPosition] as CategoryItem) }
		}
		.map<ProductItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
			onClick { presenter.productClicked(list[it.adapterPosition] as ProductItem) }
		}

	companion object {
		private const val CATEGORY_ARGUMENT = "CATEGORY_ARGUMENT"
		private const val CATEGORY_STRING_ARGUMENT = "CATEGORY_STRING_ARGUMENT"
		const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"
		/**
		 * The two factories differ in what the screen starts with: a full category object, or only
		 * a category string that is passed to the assembler.
		 */
		fun newInstance(category: CategoryData, sellerId: String) =
			CategoriesFragment().apply {
				val bundle = Bundle().apply {
					putParcelable(CATEGORY_ARGUMENT, category)
					putString(SELLER_ID_ARGUMENT, sellerId)
				}
				arguments = bundle
			}

		fun newInstance(category: String, sellerId: String) =
			CategoriesFragment().apply {
				val bundle = Bundle().apply {
					putString(SELLER_ID_ARGUMENT, sellerId)
					putString(CATEGORY_STRING_ARGUMENT, category)
				}
				arguments = bundle
			}
	}
}
