/*
 * Robolectric tests drive the goods screens through the shared AppTest helpers and check what each
 * purchase path passes to the pre-payment screen. A product reaches PrePaymentFragment from the
 * categories list or from GoodsProductFragment, possibly by way of seller choice, the gift form or
 * the club card screen. The tests read prePaymentData back as service id, seller id and price.
 * Some tests flip global flags in Settings and PaymentSettings; only the two PaymentSettings flags
 * are captured and put back after each test.
 */
package bramerex.ru.fitnesskit.modules.goods

import android.view.View
import android.widget.EditText
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Shared fixture: one personal training priced 2500 with two employee ids, 1001 and 1002. Bought
 * without a seller, it leads to a choice between two coaches.
 */
private val training = ProductData("pt-1", "Персональная тренировка", "Одна тренировка с тренером", price = 2500f, employees = listOf("1001", "1002"))

/**
 * Opens the product screen with sellerId empty unless one is given, then presses buy. The next
 * screen (login, seller choice or pre-payment) depends on sign-in state and flags, as the tests
 * below show.
 */
internal fun AppTest.buy(product: ProductData, sellerId: String = "") {
    open(GoodsProductFragment.newInstance(product, sellerId))
    click(R.id.buyButton)
}

class GoodsTest : AppTest() {
    /**
     * Captured when JUnit builds the test instance, which happens once per test method, so
     * restorePaymentSettings brings back the values in force before that test changed them.
     */
    private val saved = PaymentSettings.MARKETING_PROMOTIONS to PaymentSettings.PRICE_TYPES

    @After
    fun restorePaymentSettings() {
        PaymentSettings.MARKETING_PROMOTIONS = saved.first
        PaymentSettings.PRICE_TYPES = saved.second
    }

    /**
     * Reduces the pre-payment data to service id, seller id and price so that one assertEquals
     * checks all three; the !! fails the test if the screen has no data.
     */
    private fun paid() = screen<PrePaymentFragment>().prePaymentData!!.run { listOf(serviceId, sellerId, price) }

    @Test
    fun categoriesOpenTheirChildrenProductsAndMemberships() {
        launch()
        // Set after launch but before navigating; with it on, the test expects the membership
        // tapped below to open in CurrentClubCardFragment.
        Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = true
        activity.navigator.navigateToProductCategories()
        see("Абонементы", "Персональные тренировки", "Товары")
        tap("Товары")
        see("Спортивное питание", "Полотенце")
        tap("Полотенце")
        // The price and the buy label form one text, with two spaces between them, so they are
        // matched as a single string.
        see("Махровое полотенце с логотипом клуба.", "700 ₽  Купить")
        activity.navigator.navigateToProductCategories()
        tap("Абонементы")
        tap("Безлимит 12 месяцев")
        screen<CurrentClubCardFragment>()
        // 42 000 is the old price and 36 000 the current one, which also appears on the buy
        // button.
        see("Все зоны клуба и групповые программы без ограничений.", "42 000 ₽", "36 000 ₽  Купить")
    }

    @Test
    fun aTrainingSoldByTwoCoachesIsBoughtFromTheChosenOne() {
        launch()
        signIn()
        // With no sellerId and two employees, buying leads to the seller list instead of
        // pre-payment.
        buy(training)
        screen<SelectEmployeeFragment>()
        see("Анна Смирнова", "Игорь Волков")
        tap("Игорь Волков")
        // Tapping the second coach puts id 1002 into the payment, while the price stays the
        // product's 2500.
        assertEquals(listOf("pt-1", "1002", 2500f), paid())
        see("Персональная тренировка", "2500.0 ₽")
    }

    @Test
    fun aGiftGoesOnWithTheRecipientsNameAndMaskedPhone() {
        launch()
        signIn()
        // Opened with seller 1001 already chosen, so the gift flow never asks for a seller and
        // that id reaches the payment.
        open(GoodsProductFragment.newInstance(training, "1001"))
        click(R.id.purchaseAsGiftButton)
        screen<ServiceGiftFragment>()
        activity.findViewById<EditText>(R.id.phoneNumberET).setText("+7 9001234567")
        // Typing the bare number is enough for the field to reformat it with this mask.
        see("+7 (900) 123-45-67")
        click(R.id.buyBtn)
        // A phone without a name is refused with this toast, and the screen stays where it is.
        assertEquals("Пожалуйста, заполните имя и номер телефона человека, для кого Вы покупаете в подарок", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.nameET).setText("Ольга")
        click(R.id.buyBtn)
        val data = screen<PrePaymentFragment>().prePaymentData!!
        assertEquals(listOf("pt-1", "1001"), listOf(data.serviceId, data.sellerId))
        // The recipient goes into orderParameters as JSON under gift_for: the phone has its mask
        // characters removed (+79001234567) and the unfilled name parts are empty strings.
        assertEquals("{\"phone\":\"+79001234567\",\"last_name\":\"\",\"name\":\"Ольга\",\"second_name\":\"\"}",
            JSONObject(data.orderParameters).getJSONObject("gift_for").toString())
    }

    @Test
    fun aClubCardShowsItsTermsAndItsBuyButtonFollowsThePrice() {
        launch()
        // The description is rendered as HTML, so the bold tag does not appear in the shown text
        // "Все зоны".
        open(CurrentClubCardFragment.newInstance(ProductData("m-12", "Безлимит 12 месяцев", "Все <b>зоны</b>",
            duration = "12 месяцев", oldPrice = "42 000", price = 36000f, isMembership = true)))
        see("Безлимит 12 месяцев", "36 000 ₽", "42 000 ₽", "Срок действия: 12 месяцев", "Все зоны", "36 000 ₽  Купить")
        // A product with only an id and a title is shown as not for sale, and its buy button is
        // disabled.
        open(CurrentClubCardFragment.newInstance(ProductData("free", "Гостевой визит")))
        see("Недоступно для покупки")
        assertFalse(activity.findViewById<View>(R.id.buyCardBtn).isEnabled)
        // A promotion hides the buy button entirely, even though it has a price of 500.
        open(CurrentClubCardFragment.newInstance(ProductData("trial", "Пробное занятие", price = 500f, isPromotion = true)))
        assertFalse(activity.findViewById<View>(R.id.buyCardBtn).isShown)
    }

    @Test
    fun aChosenSellersMarketingPriceIsShownAndCharged() {
        launch()
        signIn()
        // With marketing promotions on, seller 1002's price of 3000 replaces the product's 2500,
        // both on the button and in the payment.
        PaymentSettings.MARKETING_PROMOTIONS = true
        open(GoodsProductFragment.newInstance(training, "1002"))
        see("3 000 ₽  Купить")
        click(R.id.buyButton)
        assertEquals(listOf("pt-1", "1002", 3000f), paid())
        // Once the server is gone, the same screen falls back to the product's own price of 2500.
        server.shutdown()
        open(GoodsProductFragment.newInstance(training, "1002"))
        see("2 500 ₽  Купить")
    }

    @Test
    fun theSellerIsAskedForOnlyWhenThereIsAChoice() {
        launch()
        // A guest who presses buy is sent to SMS login first.
        buy(training)
        screen<SmsLogin2Fragment>()
        signIn()
        // With price types on, the seller list shows each coach's price (2500 and 3000), and
        // choosing the second carries 3000 into the payment.
        PaymentSettings.PRICE_TYPES = true
        buy(training)
        see("2500 ₽", "3000 ₽")
        tap("Игорь Волков")
        assertEquals(listOf("pt-1", "1002", 3000f), paid())
        PaymentSettings.PRICE_TYPES = false
        // A product without employees goes straight to pre-payment with an empty seller id.
        buy(ProductData("g-towel", "Полотенце", price = 700f))
        assertEquals(listOf("g-towel", "", 700f), paid())
        // With this flag on, buying goes straight to pre-payment; the test expects 1001, the first
        // of the two employees, at the base price.
        Settings.RANDOM_TRAINER_SELLER = true
        buy(training)
        assertEquals(listOf("pt-1", "1001", 2500f), paid())
    }
}
