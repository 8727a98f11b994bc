/*
 * Retrofit calls for payments: request a payment form, ask whether payment is available, and pay
 * from the deposit. The form and deposit calls share PaymentFormParams, and the deposit payment is
 * a Completable that reports only success or an error, with no body.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.backend

import io.reactivex.Completable
import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormResponse
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto.PaymentAvailableResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentApiService {

    @POST("/payment/form/")
    fun getPaymentForm(@Body params: PaymentFormParams): Observable<PaymentFormResponse>

    @GET("/payment/available/")
    fun isPaymentAvailable(): Observable<PaymentAvailableResponse>

    /**
     * Answers 402 when the deposit's balance is below the amount.
     */
    @POST("/payment/deposit/")
    fun payFromDeposit(@Body params: PaymentFormParams): Completable
}
