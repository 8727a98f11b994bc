/*
 * Fetches transactions directly from the account API service. It sets no scheduler, so the
 * presenter chooses the threads.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import bramerex.ru.fitnesskit.modules.profile.deposit.model.dto.TransactionDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable

class DepositInteractorImpl2 : DepositInteractor2 {
    override fun getTransactions(depositId: String): Observable<List<TransactionDto>> =
        ServiceFactory.getAccountApiService().getDepositTransactions(depositId)
}
