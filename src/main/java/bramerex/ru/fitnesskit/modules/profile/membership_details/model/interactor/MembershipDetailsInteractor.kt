/*
 * Contract for loading one membership's details by id as an Observable of domain objects.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetails
import io.reactivex.Observable

interface MembershipDetailsInteractor {
    fun getMembershipDetails(id: String): Observable<MembershipDetails>
}
