package bramerex.ru.fitnesskit.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.stub.StubServer
import bramerex.ru.fitnesskit.user.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CoreScratchTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer()
        Settings.BACKEND_URL = server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    private fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun start(intent: Intent? = null): ActivityController<MainActivity> {
        val c = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        return c.setup()
    }

    @Test
    fun startOpensFirstModuleAndBadge() {
        val a = start().get()
        waitFor { a.current() != null }
        println("FIRST: " + a.current()?.javaClass?.simpleName)
        waitFor { SideMenuSettings.items.first { it.type == ModuleTypes.MESSAGES }.badgeData != null }
        println("BADGE: " + SideMenuSettings.items.first { it.type == ModuleTypes.MESSAGES }.badgeData?.text)
        println("TAB BADGE: " + a.findViewById<BottomNavigationView>(R.id.tabBar).getBadge(ModuleTypes.MESSAGES)?.number)
        println("CLUB: " + a.findViewById<TextView>(R.id.sideMenuClubName).text)
        println("TITLE: " + a.supportActionBar?.title)
    }

    @Test
    fun loginGate() {
        val a = start().get()
        waitFor { a.current() != null }
        a.findViewById<BottomNavigationView>(R.id.tabBar).selectedItemId = ModuleTypes.TEAM
        waitFor { a.current()?.javaClass?.simpleName == "TeamFragment" }
        println("TAB: " + a.current()?.javaClass?.simpleName)
        val list = a.findViewById<ListView>(R.id.sideMenuList)
        list.performItemClick(null, SideMenuSettings.items.indexOfFirst { it.type == ModuleTypes.ACCOUNT }, 0)
        waitFor { a.current()?.javaClass?.simpleName == "SmsLogin2Fragment" }
        println("GATE: " + a.current()?.javaClass?.simpleName)
        User.instance.isAuthenticated = true
        a.navigator.openPendingModule()
        waitFor { a.current()?.javaClass?.simpleName == "AccountFragment" }
        println("PENDING: " + a.current()?.javaClass?.simpleName)
        User.instance.clear()
    }

    @Test
    fun intents() {
        val a = start(Intent(FitnessKitApp.BASE_NOTIFICATION)).get()
        waitFor { a.current() != null }
        println("NOTIF: " + a.current()?.javaClass?.simpleName)
        val b = start(Intent(FitnessKitApp.CHAT_NOTIFICATION)).get()
        waitFor { b.current() != null }
        println("CHAT: " + b.current()?.javaClass?.simpleName)
        val c = start(Intent(Intent.ACTION_VIEW, Uri.parse("fitnesskit://app?action=open_sms_login&phone=%2B79001234567&code=1234"))).get()
        waitFor { c.current() != null }
        println("DEEP: " + c.current()?.javaClass?.simpleName)
    }

    @Test
    fun pushToken() {
        val app = FitnessKitApp.appContext as FitnessKitApp
        app.setFcmToken("token-1")
        app.components().appComponent().fcmTokenManager().send()
        waitFor { server.data.getAsJsonArray("core_push_tokens").size() > 0 }
        println("TOKENS: " + server.data.getAsJsonArray("core_push_tokens"))
        assertTrue(server.data.getAsJsonArray("core_push_tokens").toString().contains("token-1"))
    }

    @Test
    fun back() {
        val c = start()
        val a = c.get()
        waitFor { a.current() != null }
        a.navigator.navigateToTeam()
        waitFor { a.current()?.javaClass?.simpleName == "TeamFragment" }
        a.onBackPressed()
        waitFor { a.current()?.javaClass?.simpleName != "TeamFragment" }
        println("BACK: " + a.current()?.javaClass?.simpleName + " stack=" + a.supportFragmentManager.backStackEntryCount)
        a.onBackPressed()
        waitFor { a.isFinishing }
        println("FINISHING: " + a.isFinishing)
    }
}
