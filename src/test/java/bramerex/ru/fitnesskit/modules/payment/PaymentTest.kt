/*
 * Robolectric tests of the pre-payment screen and of its two buttons, pay from deposit and pay by
 * card. Each case builds PrePaymentFragment for a locker rental sold by seller 1001. The tests
 * check the screen text and the effect on the stub server's record for the signed-in account:
 * deposit balance, remaining debts, or a stored payment form. The last test lists the refusals the
 * screen gives before any payment starts.
 */
package bramerex.ru.fitnesskit.modules.payment

import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.stub.settle
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PaymentTest : AppTest() {
    /**
     * Only the operation type, id, price and membership flag vary; the title and seller 1001 stay
     * fixed.
     */
    private fun item(type: OperationType, id: String, price: Float, membership: Boolean = false) =
        PrePaymentFragment.newInstance(PrePaymentData(type, "Аренда шкафчика", "", id, price, "1001", membership, false, ""))

    /**
     * The stub's account record for token-ivan-petrov, read again on each access so that
     * assertions see the changes payments made.
     */
    private val account get() = server.data.getAsJsonObject("profile_accounts").getAsJsonObject("token-ivan-petrov")

    /**
     * Presses the deposit button, confirms with the dialog's positive button, then waits for the
     * reply.
     */
    private fun payFromDeposit() {
        click(R.id.depositPayButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
    }

    @Test
    fun aDebtIsPaidFromTheDepositUntilItRunsShort() {
        launch()
        signIn()
        open(item(OperationType.DEBT, "doc-101", 1200f))
        see("Аренда шкафчика", "1200.0 ₽", "Основной счёт:", "1500.0 ₽", "Бонусный счёт:", "350.0 Б")
        // 1500 minus 1200 leaves 300 on the first deposit, and doc-101 leaves the debt list, so
        // only doc-102 remains.
        payFromDeposit()
        see("Оплата прошла успешно")
        assertEquals(300f, account.getAsJsonArray("deposits")[0].asJsonObject["balance"].asFloat)
        assertEquals(listOf("doc-102"), account.getAsJsonArray("debts").map { it.asJsonObject["document_id"].asString })
        // The 800 debt exceeds the 300 left, so it is refused and stays in the list.
        open(item(OperationType.DEBT, "doc-102", 800f))
        payFromDeposit()
        see("Недостаточно средств на счёте")
        assertEquals(1, account.getAsJsonArray("debts").size())
    }

    @Test
    fun aCardPaymentOpensTheBillingFormThatStaysUnpaid() {
        launch()
        signIn()
        open(item(OperationType.GOODS, "g-protein", 1900f))
        click(R.id.cardPayButton)
        screen<PaymentFragment>()
        see("Оплачивая, вы принимаете оферту клуба")
        val web = shadowOf(activity.findViewById<WebView>(R.id.paymentWebView))
        // The WebView URL is set asynchronously, so the test waits for it before using it.
        assertTrue(settle { web.lastLoadedUrl != null })
        val form = server.data.getAsJsonArray("payment_forms").single().asJsonObject
        // The stub records exactly one form, with the amount, the product id, seller 1001 and link
        // set to true.
        assertEquals("1900.0 g-protein 1001 true", listOf("amount", "service_id", "seller_id", "link").joinToString(" ") { form[it].asString })
        // Fetches the page the WebView was given with a plain HTTP client, to check that the form
        // reports itself unpaid.
        val page = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(page, "Статус: не оплачено" in page)
    }

    @Test
    fun prePaymentRefusesWhatCannotBePaid() {
        launch()
        fun refused(screen: Fragment, button: Int, message: String) {
            open(screen)
            click(button)
            see(message)
        }
        // Before sign-in there is no personal account to pay from.
        refused(item(OperationType.GOODS, "g-towel", 700f), R.id.depositPayButton, "У вас нет лицевого счёта")
        signIn()
        // A zero price is refused before any card form opens.
        refused(item(OperationType.GOODS, "trial", 0f), R.id.cardPayButton, "Некорректная цена")
        // The membership flag makes deposit payment unavailable.
        refused(item(OperationType.GOODS, "m-12", 36000f, true), R.id.depositPayButton, "Оплата абонемента с лицевого счёта недоступна")
        // Turning off payment_available on the server blocks card payment entirely.
        server.data.addProperty("payment_available", false)
        refused(item(OperationType.GOODS, "g-towel", 700f), R.id.cardPayButton, "Оплата в приложении недоступна")
    }
}
