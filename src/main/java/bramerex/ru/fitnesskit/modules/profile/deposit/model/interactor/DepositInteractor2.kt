/*
 * Source of a deposit's transaction list, returned as an Observable that the caller schedules.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import io.reactivex.Observable

interface DepositInteractor2 {
    fun getTransactions(depositId: String): Observable<List<TransactionDto>>
}
