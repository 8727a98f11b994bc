package bramerex.ru.fitnesskit.modules.payment.payment.presenter

import java.net.URL

/**
 * The link may be relative to the backend; url resolves it against baseUrl.
 */
class PaymentFormData(val baseUrl: String, val link: String) {
    val url: String
        get() = URL(URL(baseUrl), link).toString()
}
