/*
 * Results the pre-payment interactor delivers: deposits, a failed payment, too little money, or
 * success.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface PrePaymentInteractorOutput {
    fun receiveDeposits(deposits: List<Deposit>)
    fun payFromDepositError()
    fun payFromDepositErrorNotEnough()
    fun payFromDepositSuccess()
}
