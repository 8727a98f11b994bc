/*
 * Holds goods-screen titles and texts as mutable strings, read from app resources when the object
 * is first accessed. CURRENCY_NAME is exposed as a plain static field for Java callers.
 */
package bramerex.ru.fitnesskit.modules.goods.goods

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object GoodsSettings {

	/**
	 * Because these are var, any caller can replace them at runtime.
	 */
	var CATEGORIES_TITLE: String = FitnessKitApp.appContext.getString(R.string.goods_settings_categories)
	var PRODUCTS_TITLE: String = FitnessKitApp.appContext.getString(R.string.goods_settings_goods_and_services)
	@JvmField
	var CURRENCY_NAME: String = FitnessKitApp.appContext.getString(R.string.goods_settings_rubles)
	var EMPTY_GOODS_LIST: String = FitnessKitApp.appContext.getString(R.string.goods_settings_no_goods_and_services)
	var RECURRENT_AGREEMENT_FIRST_PART: String = FitnessKitApp.appContext.getString(R.string.goods_recurrent_first_part)
	var RECURRENT_AGREEMENT_SECOND_PART: String = FitnessKitApp.appContext.getString(R.string.goods_recurrent_second_part)

}
