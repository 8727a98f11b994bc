/*
 * Non-null form of the details DTO. Only endDate stays nullable; the interactor fills the other
 * gaps with empty strings, zero or an empty list.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service
import java.util.Date

class MembershipDetails(
    val id: String,
    val name: String,
    val status: String,
    val endDate: Date?,
    val totalVisits: Int,
    val visitsBalance: Int,
    val freezeDays: Int,
    val services: List<Service>
)
