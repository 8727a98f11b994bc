/*
 * Presenter for a product page: it is set up with a product, then handles purchase taps.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionPresenter {
    fun initialize(product: ProductData)
    fun buyClicked()
    fun purchaseAsGiftClicked()
}
