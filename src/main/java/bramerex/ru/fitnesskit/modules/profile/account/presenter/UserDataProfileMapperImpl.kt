/*
 * Turns the loaded account data into the flat row list the account screen renders, and hands the
 * bonus card off to the injected bonus mapper. The rows mix HeaderItem and AccountItem entries.
 * Each AccountItem carries the Action that the fragment passes back to the presenter on a tap.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.AccountItem.Action
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatter

class UserDataProfileMapperImpl(
    private val bonusInfoMapper: BonusInfoMapper
) : UserDataProfileMapper {

    /**
     * One formatter serves every balance line in map, both deposit balances and the debt total.
     */
    private val balanceFormatter = BalanceFormatter()

    override fun getBonusInfoItem(data: AccountData): BonusInfoItem? =
        bonusInfoMapper.getBonusInfoItem(data.bonusInfo)

    /**
     * Rows: the profile, then a section per non-empty list, then family, history and exit.
     */
    override fun map(data: AccountData): List<Any> = mutableListOf<Any>().apply {
        with(data.userData) {
            // trim drops the stray space when one name part is empty: name "Ivan" with an empty
            // lastName gives "Ivan".
            add(AccountItem("$name $lastName".trim(), clubName, Action.PROFILE))
        }
        // The header is added only when deposits exist, so an empty list leaves no orphan section
        // title.
        if (data.deposits.isNotEmpty()) add(HeaderItem("Счета"))
        data.deposits.forEach {
            // Bonus deposits get the bonus symbol and real-money deposits get the currency symbol.
            val symbol = if (it.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
            // The deposit id travels with the row so that a tap can open that specific deposit.
            add(AccountItem(it.name, "${balanceFormatter.formatBalance(it.balance)} $symbol", Action.DEPOSIT, it.id))
        }
        if (data.memberships.isNotEmpty()) add(HeaderItem("Абонементы"))
        data.memberships.forEach {
            // A membership without an end date shows an empty value rather than "до" with nothing
            // after it.
            add(AccountItem(it.name, it.endDate?.let { date -> "до ${DateFormatter.format(date)}" } ?: "", Action.MEMBERSHIP, it.id))
        }
        // Unlike deposits and memberships, this section is always present; the services row shows
        // only a count, and the debt row shows toPay even when it is zero.
        add(HeaderItem("Услуги и оплата"))
        add(AccountItem("Купленные услуги", data.services.size.toString(), Action.SERVICES))
        add(AccountItem("Задолженность", "${balanceFormatter.formatBalance(data.toPay)} ${PaymentSettings.CURRENCY_SYMBOL}", Action.DEBTS))
        add(HeaderItem("Прочее"))
        add(AccountItem("Моя семья", "", Action.FAMILY))
        add(AccountItem("История посещений", "", Action.HISTORY))
        add(AccountItem("Выйти", "", Action.EXIT))
    }
}
