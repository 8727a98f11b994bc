/*
 * A package with a status, a count and an end date that may be missing.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

class Package(
    var id: String,
    var name: String,
    var status: String,
    var count: Int,
    var endDate: Date?
)
