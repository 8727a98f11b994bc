package bramerex.ru.fitnesskit

import android.content.Intent
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.stub.StubApp
import bramerex.ru.fitnesskit.stub.settle
import bramerex.ru.fitnesskit.stub.visibleTexts
import bramerex.ru.fitnesskit.user.User
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The app as it starts (StubApp: FitnessKitApp on the stand-in server), and what a user sees of it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as StubApp
    val server get() = app.server
    lateinit var activity: MainActivity
    private val settings = Settings::class.java.fields.filter { !Modifier.isFinal(it.modifiers) }
    private val savedSettings = settings.map { it.get(null) }

    @Before
    fun forgetUser() = User.instance.clear()

    @After
    fun restore() {
        settings.forEachIndexed { i, field -> field.set(null, savedSettings[i]) }
        server.shutdown()
    }

    fun launch(intent: Intent? = null): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle(300)
        return activity
    }

    /** Stores the member as the SMS login does: the selected account and its token. */
    fun signIn(token: String = "token-ivan-petrov", name: String = "Иван") {
        CookieManager(app).saveToken(token)
        val db = FitnessKitApp.components.appComponent().db()
        db.saveObjects(listOf(UserDto().apply { this.name = name; isAuthenticated = true; isSelected = true; this.token = token }))
        FitnessKitApp.components.appComponent().userManager().initialize()
    }

    fun open(fragment: Fragment) {
        activity.navigator.changeFragment(fragment)
        settle(300)
    }

    fun shown() = visibleTexts(activity)

    /** Waits until every one of [texts] is shown (as a whole text or a part of one). */
    fun see(vararg texts: String) {
        val seen = settle { texts.all { t -> shown().any { it.contains(t) } } }
        assertTrue("expected ${texts.toList()} in ${shown()}", seen)
    }

    inline fun <reified F : Fragment> screen(): F {
        assertTrue(settle { activity.supportFragmentManager.fragments.lastOrNull() is F })
        return activity.supportFragmentManager.fragments.last() as F
    }

    fun requests(path: String): List<RecordedRequest> = server.requests.filter { it.path!!.startsWith(path) }
}
