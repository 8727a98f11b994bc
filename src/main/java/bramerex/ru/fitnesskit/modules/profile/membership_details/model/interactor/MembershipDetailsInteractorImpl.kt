/*
 * Fetches membership details from the account API and maps the nullable DTO to the non-null
 * entity, filling gaps with defaults. A missing id falls back to the requested id, strings become
 * empty, counts become zero and a missing service list becomes empty. No schedulers are set here,
 * so callers choose the threads.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetails
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable

class MembershipDetailsInteractorImpl(db: DB) : MembershipDetailsInteractor {

    override fun getMembershipDetails(id: String): Observable<MembershipDetails> =
        ServiceFactory.getAccountApiService()
            .getMembershipDetails(id)
            .map { dto ->
                MembershipDetails(
                    id = dto.id ?: id,
                    name = dto.name ?: "",
                    status = dto.status ?: "",
                    endDate = dto.endDate,
                    totalVisits = dto.totalVisits ?: 0,
                    visitsBalance = dto.visitsBalance ?: 0,
                    freezeDays = dto.freezeDays ?: 0,
                    services = dto.services.orEmpty().map {
                        // Each service gets the same defaults: a null count becomes 0, and its end
                        // date is passed through and may be null.
                        Service(id = it.id ?: "", name = it.name ?: "", status = it.status ?: "", count = it.count ?: 0, endDate = it.endDate)
                    }
                )
            }
}
