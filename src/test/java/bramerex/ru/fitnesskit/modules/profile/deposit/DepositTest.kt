/*
 * Robolectric tests of the bills screen, one with the SURGUT design and a carousel of two bills,
 * one for a member with a single empty bill. Both reuse ProfileScreens to open the account and
 * wait for texts.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account.ProfileScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DepositTest : ProfileScreens() {

    @Test
    fun billsCarouselShowsEachBillsTransactions() {
        Settings.DESIGN = TypeDesign.SURGUT
        openAccount()
        // Tapping the bonus bill shows its page, which lists only bonus accruals and has no top-up
        // button.
        tap("Бонусный счёт")
        shows("Основной счёт", "1 500 ₽", "Бонусный счёт", "350 Б", "12.12.2026", "Начисление бонусов", "+350 Б", "10:16")
        assertFalse(shown().contains("Пополнить счёт"))
        // Scrolling back to the main bill swaps in its operations and brings back the top-up
        // button, which opens the payment screen.
        activity.findViewById<RecyclerView>(R.id.rvBills).smoothScrollToPosition(0)
        shows("12.12.2026", "Пополнение счёта", "+2 000 ₽", "10:15", "Оплата занятия «Йога»", "−500 ₽", "20.12.2026", "−300 ₽", "21.12.2026", "Пополнить счёт")
        assertFalse(shown().contains("Начисление бонусов"))
        tap("Пополнить счёт")
        assertTrue(top() is PaymentFragment)
    }

    @Test
    fun aSingleBillWithoutTransactionsSaysSo() {
        launch()
        // This member's only bill has zero balance and no operations.
        signIn("token-maria-petrova", "Мария")
        activity.navigator.navigateToAccount()
        tap("Основной счёт")
        shows("Основной счёт", "0 ₽", "Операций пока нет", "Пополнить счёт")
    }
}
