/*
 * Robolectric tests of SMS sign-in, started from the side menu or from a deep link, and of
 * switching between family members. The phone field masks its input, consent is required before a
 * code is sent, and a wrong code is refused. The code the stub keeps in login_codes signs the user
 * in, then the welcome screen leads on to the module. The deep-link test also recreates the
 * activity to check how many confirm requests are sent and that the welcome screen survives.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.stub.settle
import bramerex.ru.fitnesskit.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {

    @Test
    fun guestSignsInWithTheIssuedCodeAndGetsThePendingModule() {
        launch()
        val menu = activity.findViewById<ListView>(R.id.sideMenuList)
        // As a guest, the fifth menu row leads to SMS login; after sign-in the test expects the
        // account screen.
        menu.performItemClick(menu.getChildAt(4), 4, 4L)
        screen<SmsLogin2Fragment>()
        val phone = activity.findViewById<EditText>(R.id.phoneEditText)
        "9991234567".forEach { phone.text.append(it) }
        assertEquals("+7 (999) 123-45-67", phone.text.toString())
        click(R.id.submitButton)
        // Submitting without the consent box ticked shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
        click(R.id.submitButton)
        screen<SmsInputFragment>()
        see("+79991234567")
        activity.findViewById<EditText>(R.id.codeEditText).setText("0000")
        click(R.id.confirmBtn)
        see("Неверный код")
        // The valid code is read back from the stub, which keeps one per phone number.
        activity.findViewById<EditText>(R.id.codeEditText).setText(server.data.getAsJsonObject("login_codes")["+79991234567"].asString)
        click(R.id.confirmBtn)
        see("Иван Петров,")
        click(R.id.continueBtn)
        screen<AccountFragment>()
        see("Иван Петров")
    }

    @Test
    fun deepLinkCodeSignsInOnceAcrossRecreatesAndContinueOpensTheFirstModule() {
        // The link carries 1234 but the stub expects 4321 for this phone, so the automatic attempt
        // fails.
        server.data.getAsJsonObject("login_codes").addProperty("+79991234568", "4321")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fitnesskit://login?action=open_sms_login&phone=%2B79991234568&code=1234"))
        // Checks that the manifest routes this URI to MainActivity, then launches with it.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, target)
        launch(link.setClassName(app, target))
        screen<SmsInputFragment>()
        see("+79991234568", "Неверный код")
        recreate()
        screen<SmsInputFragment>()
        see("+79991234568")
        // After recreate the count is still 1, so the linked code is not sent again.
        assertEquals(1, requests("/auth/sms/confirm_code/").size)
        activity.findViewById<EditText>(R.id.codeEditText).setText("4321")
        click(R.id.confirmBtn)
        see("Мария Петрова,")
        recreate()
        screen<WelcomeFragment>()
        see("Мария Петрова,")
        // The second request is the manual confirm; recreating on the welcome screen sends none.
        assertEquals(2, requests("/auth/sms/confirm_code/").size)
        click(R.id.continueBtn)
        // After a deep-link sign-in, continue opens the timetable rather than the account.
        screen<TimeTableFragment>()
    }

    @Test
    fun myFamilyShowsMembersAndSwitchesUser() {
        // Gives the second login user a token before sign-in, so that switching to that member can
        // be checked.
        server.data.getAsJsonArray("login_users")[1].asJsonObject.addProperty("token", "TOKEN-IVAN-PETROV")
        signIn()
        launch()
        open(MyFamilyFragment())
        see("Иван", "Мария", "Доступен")
        val users = FitnessKitApp.components.appComponent().db().getObjects(UserDto::class.java)
        assertEquals(listOf("Иван"), users.filter { it.isSelected }.map { it.name })
        // Scrolls to the second member before switch is pressed; afterwards the stored token and
        // the user are Maria's.
        activity.findViewById<RecyclerView>(R.id.usersRV).scrollToPosition(1)
        settle(300)
        click(R.id.switchBtn)
        assertEquals("TOKEN-IVAN-PETROV", CookieManager(app).loadToken())
        assertEquals("Мария", User.instance.name)
    }
}
