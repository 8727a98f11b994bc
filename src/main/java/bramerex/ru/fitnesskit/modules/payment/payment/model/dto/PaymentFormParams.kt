/*
 * Request body for fetching a payment form, with Gson mapping each annotated property to its
 * snake_case JSON key; orderParameters goes out as additional_parameters. The debt flag has no
 * SerializedName, so Gson writes it under its property name.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

class PaymentFormParams(
    @SerializedName("amount")
    var amount: Float,
    @SerializedName("service_id")
    var serviceId: String,
    @SerializedName("seller_id")
    var sellerId: String,
    @SerializedName("deposit_id")
    var depositId: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("link")
    var link: Boolean,
    @SerializedName("is_recurrent")
    var isRecurrent: Boolean,
    @SerializedName("additional_parameters")
    var orderParameters: String = "",
    var debt: Boolean = false
)
