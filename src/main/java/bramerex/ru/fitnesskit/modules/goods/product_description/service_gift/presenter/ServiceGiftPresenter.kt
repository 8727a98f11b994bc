/*
 * Buy action taking a phone number and three name parts.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

interface ServiceGiftPresenter {
    fun buyClicked(phoneNumber: String, lastName: String, name: String, secondName: String)
}
