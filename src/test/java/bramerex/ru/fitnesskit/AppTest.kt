package bramerex.ru.fitnesskit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier

fun all(v: View): Sequence<View> =
    sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { all(v.getChildAt(it)) } else emptySequence()

/** The app as it starts (StubApp: FitnessKitApp on the stand-in server), and what a user sees of it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as StubApp
    val server get() = app.server
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>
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
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        settle(300)
        return activity
    }

    /** Turns the device: Android recreates the activity from its saved state. */
    fun recreate() {
        controller.recreate()
        activity = controller.get()
        settle(300)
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
        val top = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        assertTrue("expected ${F::class.simpleName}, shown ${top()}", settle { top() is F })
        return top() as F
    }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle(300)
    }

    /** Taps the shown text (in the dialog on top first; the whole text, else a part) as a user does: its clickable view, or its row of a list. */
    fun tap(text: String) {
        see(text)
        val views = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
            .flatMap { all(it).toList() }.filter { it is TextView && it.isShown }.map { it as TextView }
        var v: View = views.firstOrNull { it.text.toString() == text } ?: views.first { it.text.contains(text) }
        while (true) {
            val parent = v.parent
            if (v.isClickable) { assertTrue("$text is disabled", v.isEnabled); v.performClick(); break }
            if (parent is AdapterView<*>) { parent.performItemClick(v, parent.getPositionForView(v), 0); break }
            v = parent as View
        }
        settle(300)
    }

    fun requests(path: String): List<RecordedRequest> = server.requests.filter { it.path!!.startsWith(path) }
}
