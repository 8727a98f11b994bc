/*
 * Leads from the gift form on to payment setup with PrePaymentData.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)
}
