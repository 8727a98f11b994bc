/*
 * Checks the shared helpers for money, dates, colours, phone links and HTML, including their
 * fallbacks on input they cannot parse. One test runs the shared date format from four threads at
 * once.
 */
package bramerex.ru.fitnesskit.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.ui.span.PhoneClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class UtilsTest : AppTest() {
    @Test
    fun moneyDatesAndColoursFormatOrFallBack() {
        val balance = BalanceFormatter()
        // Thousands are grouped with spaces, a fraction is kept, ".00" is dropped, and non-numeric
        // text is returned unchanged.
        assertEquals("1 234 567.5", balance.formatBalance(1234567.5f))
        assertEquals("1 000", balance.formatBalance("1000.00"))
        assertEquals("-300", balance.formatBalance("-300"))
        assertEquals("бесплатно", balance.formatBalance("бесплатно"))
        assertEquals("20.05.2024", "2024-05-20".changeDateFormat(DateFormatterJson, DateFormatter))
        assertEquals("20 мая", "2024-05-20".changeDateFormat(DateFormatterJson, MonthNameAndDateFormatter))
        // A date that does not parse comes back as given.
        assertEquals("скоро", "скоро".changeDateFormat(DateFormatterJson, DateFormatter))
        // 10:00 to 11:30 is 90 minutes. A null time gives null.
        assertEquals(90L, getDiffMinutesBetweenTwoDates("2024-05-20", "10:00", "11:30"))
        assertNull(getDiffMinutesBetweenTwoDates("2024-05-20", null, "11:30"))
        assertEquals(Color.RED, UIUtils.parseColor("#FF0000", Color.BLACK))
        assertEquals(Color.BLACK, UIUtils.parseColor("красный", Color.BLACK))
        assertEquals(Color.BLACK, UIUtils.parseColor(null, Color.BLACK))
    }

    @Test
    fun threadsShareTheDateFormats() {
        // Years 2000–2049, months 1–12 and days 1–28, so every string is a valid date. For
        // example, index 29 gives "2029-06-02".
        val days = (0 until 3000).map { "%04d-%02d-%02d".format(2000 + it % 50, it % 12 + 1, it % 28 + 1) }
        val pool = Executors.newFixedThreadPool(4)
        // Four threads round-trip all 3000 strings through the same formatter at once. Each result
        // must match the input exactly, and a failed parse falls back to today and breaks the
        // match.
        pool.invokeAll(List(4) { Callable { days.map { DateFormatterJson.format(DateFormatterJson.parse(it) ?: Date()) } } })
            .forEach { assertEquals(days, it.get()) }
        pool.shutdown()
    }

    @Test
    fun phoneNumbersInTextBecomeLinks() {
        val tapped = mutableListOf<String>()
        val text = PhoneUtils.addLinkSpanToPhones("Звоните +7 (900) 123-45-67 или 89001234567, код 12345") { tapped += it.value }
        text.getSpans(0, text.length, PhoneClickableSpan::class.java).forEach { it.onClick(View(app)) }
        // Both numbers become links and the five-digit code does not.
        assertEquals(listOf("+7 (900) 123-45-67", "89001234567"), tapped)
        val view = TextView(app).also { HtmlUtils.setHtml(it, "Йога<br>Пилатес") }
        // A br tag becomes a line break in the view's text.
        assertEquals("Йога\nПилатес", view.text.toString())
    }
}
