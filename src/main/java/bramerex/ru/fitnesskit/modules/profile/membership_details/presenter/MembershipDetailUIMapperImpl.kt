/*
 * Builds the ordered rows for the list-style membership details screen. The order is one info row,
 * a divider, an optional services block and an optional freeze block. The list is untyped, so the
 * view tells the rows apart by their item classes.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetails
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

class MembershipDetailUIMapperImpl : MembershipDetailUIMapper {

    /**
     * Info, the services, then the freeze rows when freeze days remain.
     */
    override fun map(details: MembershipDetails): List<Any?> = mutableListOf<Any?>().apply {
        // When endDate is null, both the date and days left become empty strings. Otherwise days
        // left is getDiffDaysBetweenTwoDates applied to the end date, as text. All counts are
        // turned into strings here.
        add(
            MembershipInfoItem(
                name = details.name,
                date = details.endDate?.let { DateFormatter.format(it) }.orEmpty(),
                status = Status.from(details.status),
                id = details.id,
                daysLeft = details.endDate?.let { getDiffDaysBetweenTwoDates(it).toString() }.orEmpty(),
                totalVisits = details.totalVisits.toString(),
                visitsBalance = details.visitsBalance.toString()
            )
        )
        add(FullDividerItem())
        // The header appears only when there is at least one service. An empty service list leaves
        // nothing between the first divider and the freeze block.
        if (details.services.isNotEmpty()) add(HeaderItem("Услуги"))
        details.services.forEach { add(TitleValueItem(title = it.name, value = it.count.toString())) }
        // Zero or negative freeze days leave out the whole freeze block. With freezeDays 5, it
        // adds a divider, a remaining-days row with value "5" and the button row.
        if (details.freezeDays > 0) {
            add(FullDividerItem())
            add(FreezeRemainItem("Осталось дней заморозки", details.freezeDays.toString()))
            add(FreezeButtonItem("Заморозить"))
        }
    }
}
