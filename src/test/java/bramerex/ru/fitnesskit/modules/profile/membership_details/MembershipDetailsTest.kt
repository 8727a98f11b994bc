/*
 * Checks the membership details screen and the card carousel against the account served by the
 * test server. Both tests act only through screen text and the ProfileScreens helpers.
 * Remaining-day counts come from today's date, so the expectations hold on any run day.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.account.ProfileScreens
import bramerex.ru.fitnesskit.stub.settle
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class MembershipDetailsTest : ProfileScreens() {

    /**
     * Whole days from today to an ISO date, as the screen prints them. For example, on 2027-02-27
     * daysTo("2027-03-01") gives "2"; a date already past gives a negative count.
     */
    private fun daysTo(date: String) = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date)).toString()

    @Test
    fun membershipShowsDatesVisitsFreezeRemainAndFreezeButton() {
        openAccount()
        tap("Бассейн 8 посещений")
        shows("Заморожен", "01.03.2027", daysTo("2027-03-01"), "Всего посещений", "8", "Осталось посещений", "5", "Бассейн")
        assertFalse(shown().contains("Заморозить"))
        back()
        tap("Безлимит 12 месяцев")
        shows("Активен", "31.12.2027", daysTo("2027-12-31"), "Тренажёрный зал", "Групповые занятия", "Осталось дней заморозки", "30")
        assertFalse(shown().contains("Всего посещений"))
        tap("Заморозить")
        // The freeze tap is expected to end in an ErrorHandler log entry whose message starts with
        // "freeze".
        assertTrue(ShadowLog.getLogsForTag("ErrorHandler").any { it.msg.startsWith("freeze") })
    }

    @Test
    fun cardsCarouselShowsEachCardWithItsServices() {
        // The JSON array is live server data, so the appended memberships are served once the
        // account opens below.
        val memberships = server.data["profile_accounts"].asJsonObject["token-ivan-petrov"].asJsonObject.getAsJsonArray("memberships")
        (4..8).forEach { memberships.add(JsonParser.parseString("""{"id": "mem-$it", "name": "Разовый $it", "status": "NotActive", "services": []}""")) }
        Settings.DESIGN = TypeDesign.SURGUT
        openAccount()
        tap("Утренний 3 месяца")
        shows("Безлимит 12 месяцев", "Действует до 31.12.2027", "Осталось дней: " + daysTo("2027-12-31"))
        val cards = activity.findViewById<RecyclerView>(R.id.rvCards)
        listOf(listOf("Активен", "Тренажёрный зал", "Групповые занятия"), listOf("Заморожен", "Бассейн", "5"), listOf("Не активен", "Нет услуг")).forEachIndexed { i, services ->
            cards.smoothScrollToPosition(i)
            shows(*services.toTypedArray())
        }
        (3..7).forEach { cards.smoothScrollToPosition(it); settle(300) }
        val dates = (0 until cards.childCount).map { cards.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvCardName).text.toString() to it.findViewById<TextView>(R.id.tvExpiredPeriod).text.toString()
        }
        // The map is keyed by card name, so cards sharing a name collapse. Every laid-out card
        // must show an empty expiry text, and at least one child must exist for the set to equal
        // {""}.
        assertEquals(setOf(""), dates.values.toSet())
    }
}
