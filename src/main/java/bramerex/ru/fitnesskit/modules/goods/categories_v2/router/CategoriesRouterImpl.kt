/*
 * Turns navigation requests from the categories screen into fragment transitions on the navigator
 * of the view passed in. Subcategories and club-card descriptions replace the current fragment. A
 * product opens in a pull-up panel only under the SURGUT design and otherwise replaces the current
 * fragment too.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment

/**
 * Every transition below goes through this view's fragmentNavigator.
 */
class CategoriesRouterImpl(val fragment: BaseView) : CategoriesRouter {

	override fun openNextCategory(categoryData : CategoryData, sellerId: String) {
		val nextFragment = CategoriesFragment.newInstance(categoryData, sellerId)
		fragment.fragmentNavigator.changeFragment(nextFragment)
	}

	override fun openProduct(productData : ProductData, sellerId: String) {
		// Both branches build the same product fragment; only the way it is shown differs.
		if (Settings.DESIGN == TypeDesign.SURGUT)
			fragment.fragmentNavigator.showInPullUp(GoodsProductFragment.newInstance(productData, sellerId))
		else
			fragment.fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(productData, sellerId))
	}

	override fun openMembershipDescription(productData: ProductData, sellerId: String) {
		val nextFragment = CurrentClubCardFragment.newInstance(productData)
		fragment.fragmentNavigator.changeFragment(nextFragment)
	}
}
