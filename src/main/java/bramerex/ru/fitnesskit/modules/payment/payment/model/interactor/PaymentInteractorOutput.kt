/*
 * Callbacks through which the payment presenter receives the payment form, a load failure, or the
 * selected club's name and link.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PaymentInteractorOutput {
    fun receivePaymentForm(data: PaymentFormData)
    fun receiveError()
    fun receiveClub(club: ClubData)
}
