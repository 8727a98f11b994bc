/*
 * Robolectric tests of the member account screen and the screens it opens, built on
 * ProfileScreens, which signs in, opens the account and waits for shown texts. Each account row
 * opens its own fragment, and back returns to the account. Exit sends this device's id to the
 * server and clears the local user and token, even when the server is gone. One test edits the
 * stub account and checks that a deposit without an id and a status without a discount are not
 * shown.
 */
package bramerex.ru.fitnesskit.modules.profile.account

import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.stub.settle
import bramerex.ru.fitnesskit.user.User
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The member's account screen and the screens it opens. */
@Config(qualifiers = "w400dp-h2000dp")
abstract class ProfileScreens : AppTest() {
    /**
     * Every test in these classes starts here or repeats these steps with other sign-in arguments.
     */
    fun openAccount() {
        launch()
        signIn()
        activity.navigator.navigateToAccount()
    }

    /**
     * The fragment currently in the main container, used to check where a tap led.
     */
    fun top() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Presses back, then waits before the next tap.
     */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle(300)
    }

    /** Waits until each of [texts] is shown as a whole text. */
    fun shows(vararg texts: String) = assertTrue("${texts.toList()} in ${shown()}", settle { shown().containsAll(texts.toList()) })
}

class AccountTest : ProfileScreens() {

    @Test
    fun accountShowsTheMemberOpensEachScreenAndExitSignsOut() {
        openAccount()
        see("Иван", "Основной счёт", "1 500 ₽", "350 Б", "Бассейн 8 посещений", "до 01.03.2027", "Купленные услуги", "2 000 ₽", "Серебряный", "5%")
        mapOf(
            "Основной счёт" to DepositFragment2::class, "Бассейн 8 посещений" to MembershipDetailsFragment::class,
            "Купленные услуги" to PurchasedServicesFragment::class, "Задолженность" to DebtsFragment::class,
            "Моя семья" to MyFamilyFragment::class, "История посещений" to TrainingHistoryFragment::class,
            "Серебряный" to LoyaltyFragment::class
        ).forEach { (row, screen) ->
            tap(row)
            // The row text is the failure message, so a mismatch names the row that opened the
            // wrong screen.
            assertEquals(row, screen, top()!!::class)
            back()
        }
        tap("Выйти")
        // Waits for the exit request to reach the stub before its records are checked.
        settle { requests("/profile/exit/").isNotEmpty() }
        val deviceId = FitnessKitApp.components.appComponent().fcmTokenManager().getDeviceId()
        // The stub keeps this device's id as the only signed-out device.
        assertEquals(listOf(deviceId), server.data.getAsJsonArray("profile_signed_out_devices").map { it.asString })
        assertFalse(User.instance.isAuthenticated)
        // After sign-out, the stored token is empty.
        assertEquals("", CookieManager(app).loadToken())
    }

    @Test
    fun debtsArePaidThroughPrePaymentAndServicesListed() {
        openAccount()
        tap("Купленные услуги")
        see("Персональная тренировка", "5", "Массаж", "2")
        back()
        tap("Задолженность")
        see("Аренда шкафчика от 01.11.2026", "1 200 ₽", "Персональная тренировка от 15.11.2026", "800 ₽")
        tap("Персональная тренировка от 15.11.2026")
        assertTrue(top() is PrePaymentFragment)
        // The debt's own title and amount carry over into pre-payment.
        see("Персональная тренировка", "800")
    }

    @Test
    fun accountDropsEntriesWithoutIdAndFallsBackToTheLocalMember() {
        launch()
        // A token with no account on the server: the screen still shows the local name with zero
        // totals and no bills section.
        signIn("token-unknown")
        activity.navigator.navigateToAccount()
        shows("Иван", "Купленные услуги", "0", "0 ₽")
        assertFalse(shown().contains("Счета"))
        val account = server.data["profile_accounts"].asJsonObject["token-ivan-petrov"].asJsonObject
        // Adds a deposit and a debt without ids and removes services and the discount, then signs
        // in again with the default token.
        account.getAsJsonArray("deposits").add(JsonParser.parseString("""{"name": "Без номера", "balance": 1}"""))
        account.getAsJsonArray("debts").add(JsonParser.parseString("""{"cost": 500}"""))
        account.remove("services")
        account.getAsJsonObject("bonus_info").remove("discount")
        signIn()
        activity.navigator.navigateToAccount()
        shows("Основной счёт", "0", "2 500 ₽")
        // Neither the deposit without an id nor the status without a discount is shown.
        assertFalse(shown().contains("Без номера") || shown().contains("Серебряный"))
    }

    @Test
    fun exitWithoutTheServerStillSignsOut() {
        val crashes = mutableListOf<Throwable>()
        // Collects errors that RxJava would route to its global handler, so a failure from the
        // exit call shows up in the list below.
        RxJavaPlugins.setErrorHandler { crashes += it }
        openAccount()
        see("Иван")
        server.shutdown()
        tap("Выйти")
        settle(1000)
        // Reset before asserting, so the handler is gone even when the check fails.
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(User.instance.isAuthenticated)
    }
}
