/*
 * Carries a membership card's id, name, status text, and an optional end date and extra text.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import java.util.Date

class MembershipCardViewModel (
    var id: String,
    var name: String,
    var status: String,
    var endDate: Date?,
    var additionText: String?
)
