/*
 * Turns the recipient's contact fields into a JSON gift payload, attaches it to the purchase data
 * held by the view, and asks the router to open prepayment.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

import org.json.JSONObject

import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router.ServiceGiftRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftView

class ServiceGiftPresenterImpl(private val view: ServiceGiftView,
                               private val router: ServiceGiftRouter
) : ServiceGiftPresenter {
    override fun buyClicked(phoneNumber: String, lastName: String, name: String, secondName: String) {
        val json = JSONObject()
        json.put("phone", phoneNumber)
        json.put("last_name", lastName)
        json.put("name", name)
        json.put("second_name", secondName)

        // Nests the contact object under gift_for, giving a string such as
        // {"gift_for":{"phone":"+123456","last_name":"","name":"Ann","second_name":""}}.
        val parameters = JSONObject()
        parameters.put("gift_for", json)

        val prePaymentData = view.getPrePaymentData()
        prePaymentData?.orderParameters = parameters.toString()

        // With no purchase data in the fragment's arguments, nothing is stored and no navigation
        // happens, so the tap has no effect.
        if (prePaymentData != null) {
            router.openPrePayment(prePaymentData)
        }
    }
}
