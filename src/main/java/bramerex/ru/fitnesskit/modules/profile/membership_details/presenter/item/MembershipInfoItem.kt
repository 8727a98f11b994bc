/*
 * Holds one membership's display fields, all as strings except status. The details screen parses
 * totalVisits as an integer.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

class MembershipInfoItem(
    var name: String,
    var date: String,
    var status: Status,
    var id: String,
    var daysLeft: String,
    var totalVisits: String,
    var visitsBalance: String
)
