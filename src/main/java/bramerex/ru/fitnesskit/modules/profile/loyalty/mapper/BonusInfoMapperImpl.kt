/*
 * Converts a bonus account into a display item for the loyalty screen. Statuses are sorted by
 * purchase threshold, and a base status with a zero threshold is put in front to form a ladder.
 * The current status is located on that ladder, and the gap to the next rung decides which
 * progress message is shown. The highest threshold already reached becomes the previous status.
 * The base entry is removed before the whole ladder is mapped into the item's status list.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.BalanceFormatter

class BonusInfoMapperImpl(
    private val balanceFormatter: BalanceFormatter
) : BonusInfoMapper {

    override fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem? = bonusInfo?.let {
        // An account with no statuses yields a null item rather than a ladder holding only the
        // base status.
        if (it.statuses.isEmpty())
            return@let null
        val sortedStatuses = it.statuses.sortedBy { status -> status.purchases }
        val emptyStatus = StatusBonusInfo("0", "Базовый статус", 0f, "#D74848", "#18130D")
        val allStatuses = sortedStatuses.toMutableList()
            .apply { add(0, emptyStatus) }

        // A current status name that matches no status falls back to the base status, which is
        // always on the ladder.
        val currentStatus = it.statuses.find { status -> status.name == it.currentStatus }
            ?: emptyStatus

        val iterator = allStatuses.iterator()

        // Walks the ladder to the first status whose name matches; -1 means no match and turns the
        // whole item into null.
        var currentIndex = 0
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1
                break
            }
            val nextStatus = iterator.next()
            if (nextStatus.name == currentStatus.name) {
                break
            }
            currentIndex += 1
        }
        if (currentIndex == -1)
            return@let null
        var restToNextStatus = 0
        val isNeedToShowUntil: Boolean
        val nextStatusesConditionRawMessage: String
        val nextStatusesConditionFormattedNumberMessage: String
        if (currentIndex + 1 < allStatuses.size) {
            // The Float difference is truncated to an Int. With thresholds 1000 and 5000, 3000
            // purchases and index 1, the rest is 2000. A remainder of 0.5 truncates to 0 and falls
            // into the reached branch.
            restToNextStatus = (allStatuses[currentIndex + 1].purchases - it.purchases).toInt()
            if (restToNextStatus > 0) {
                nextStatusesConditionFormattedNumberMessage =
                    "${balanceFormatter.formatBalance(restToNextStatus.toString())} ${PaymentSettings.CURRENCY_SYMBOL}"
                nextStatusesConditionRawMessage = "до повышения статуса"
                isNeedToShowUntil = true
            } else {
                nextStatusesConditionFormattedNumberMessage = ""
                nextStatusesConditionRawMessage = "Статус в следующем месяце повышен"
                restToNextStatus = 0
                isNeedToShowUntil = false
            }
        } else {
            nextStatusesConditionRawMessage = "У вас наивысший уровень!"
            isNeedToShowUntil = false
            nextStatusesConditionFormattedNumberMessage = ""
        }

        // Because the ladder is ascending, this is the highest threshold reached: with purchases
        // of 3000 over thresholds 0, 1000 and 5000 it picks 1000. The default applies only when
        // nothing matches, such as with negative purchases.
        val prevStatus =
            allStatuses.lastOrNull { status -> status.purchases <= it.purchases }


        // The base entry is removed only in the last argument, after the previous status has been
        // taken, so the item's list holds just the real statuses.
        BonusInfoItem(
            "${balanceFormatter.formatBalance(it.balance)} ${PaymentSettings.CURRENCY_SYMBOL}",
            "${it.discount}%",
            mapStatus(currentStatus),
            prevStatus?.let { status -> mapStatus(status) } ?: BonusInfoItem.DEFAULT_STATUS,
            nextStatusesConditionFormattedNumberMessage,
            it.purchases,
            nextStatusesConditionRawMessage,
            restToNextStatus,
            it.nextMonthStatus,
            isNeedToShowUntil,
            allStatuses.also { it.removeAt(0) }.map(::mapStatus)
        )
    }

    /**
     * Formats the status threshold with the balance formatter and currency symbol, and keeps the
     * name, discount and both colors.
     */
    private fun mapStatus(status: StatusBonusInfo): BonusInfoItem.Status {
        val formattedNumberMessage =
            "${balanceFormatter.formatBalance(status.purchases.toString())} ${PaymentSettings.CURRENCY_SYMBOL}"
        return BonusInfoItem.Status(
            status.discount,
            status.purchases,
            formattedNumberMessage,
            status.name,
            status.firstColor,
            status.secondColor
        )
    }
}
