/*
 * Robolectric tests of the loyalty screen, opened from the account card and from
 * BonusInfoMapperImpl output built on hand-made tiers. The tiers are listed out of threshold
 * order: Gold, Bronze, Silver.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.modules.profile.account.ProfileScreens
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter
import org.junit.Assert.assertNull
import org.junit.Test

class LoyaltyTest : ProfileScreens() {

    @Test
    fun bonusCardOpensTheBonusProgramme() {
        openAccount()
        tap("Серебряный")
        shows("Бонусная программа", "350 ₽", "Серебряный", "5%", "18 000 ₽", "до повышения статуса", "12000 ₽",
            "5 000 ₽", "10 000 ₽", "30 000 ₽", "3%", "10%",
            "Сейчас у вас статус «Серебряный». Купите ещё на 18000, чтобы получить статус «Золотой»")
    }

    @Test
    fun tiersNameTheStatusAndWhatIsLeftToTheNext() {
        launch()
        val mapper = BonusInfoMapperImpl(BalanceFormatter())
        val tiers = listOf(
            StatusBonusInfo("10", "Золотой", 30000f, "", ""), StatusBonusInfo("3", "Бронзовый", 5000f, "", ""),
            StatusBonusInfo("5", "Серебряный", 10000f, "", "")
        )
        // Maps a bonus info with the given status and purchase total over the three tiers, opens
        // it and waits for the texts.
        fun show(status: String, purchases: Float, vararg texts: String) {
            open(LoyaltyFragment.newInstance(mapper.getBonusInfoItem(BonusInfo("0", status, "5", "", purchases, tiers))!!))
            shows(*texts)
        }
        // 31000 is past the top tier's 30000, so the highest level is reported.
        show("Золотой", 31000f, "Золотой", "У вас наивысший уровень!", "В следующем месяце у вас будет статус «Золотой»")
        // Status Bronze with 12000 of purchases, past Silver's 10000, gives Silver next month;
        // 18000 more reaches Gold's 30000.
        show("Бронзовый", 12000f, "Бронзовый", "Статус в следующем месяце повышен",
            "Сейчас у вас статус «Серебряный». Купите ещё на 18000, чтобы получить статус «Золотой»")
        // No status gives the base level, 4000 short of Bronze's 5000.
        show("", 1000f, "Базовый статус", "4 000 ₽", "до повышения статуса", "Купите ещё на 4000, чтобы получить статус «Бронзовый»")
        // With no tiers, the mapper returns null.
        assertNull(mapper.getBonusInfoItem(BonusInfo("0", "Золотой", "5", "", 0f, emptyList())))
    }
}
