/*
 * Wires the goods module by hand. For each fragment it builds an interactor over the app database
 * and a presenter with a router on that fragment, then links view, presenter and interactor to
 * each other. If the fragment has no context, nothing is wired and the fragment's presenter stays
 * unset. assembleProduct only builds a product screen with an empty seller id.
 */
package bramerex.ru.fitnesskit.modules.goods.goods

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsCategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment

class GoodsAssembler {
	fun assemble(view: GoodsCategoriesFragment) {
		// The context is null when the fragment is not attached, which leaves db null and skips
		// the wiring.
		val db = view.context?.let { FitnessKitApp.components(it).appComponent().db() }

		db?.let {
			val interactor = GoodsCategoriesInteractorImpl(db)
			val presenter = GoodsCategoriesPresenterImpl(GoodsRouterImpl(view), interactor)
			presenter.view = view
			interactor.output = presenter
			view.presenter = presenter
		}
	}

	fun assembleProducts(view: GoodsFragment) {
		val db = view.context?.let { FitnessKitApp.components(it).appComponent().db() }

		db?.let {
			val interactor = GoodsInteractorImpl(db)
			val presenter = GoodsPresenterImpl(GoodsRouterImpl(view), interactor)
			presenter.view = view
			interactor.output = presenter
			view.presenter = presenter
		}
	}

	fun assembleProduct(productData : ProductData): Fragment =
		GoodsProductFragment.newInstance(productData, "")
}
