/*
 * A membership with a status and an end date that may be missing.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

class Membership(
    var id: String,
    var name: String,
    var status: String,
    var endDate: Date?
)
