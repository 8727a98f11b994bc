/*
 * Declares one conversion from a MembershipDetails to a list whose entries are untyped and may be
 * null.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetails

interface MembershipDetailUIMapper {
    fun map(details: MembershipDetails): List<Any?>
}
