// Stand-in start of the app: runs it under Robolectric against the stand-in server and prints the opened screen.
package bramerex.ru.fitnesskit.stub

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: `mvn -q test -Dtest=AppStart [-Dmodule=<ModuleTypes id>]` starts the app under
 * Robolectric against the stand-in server and prints what the opened screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        System.getProperty("module")?.let { Settings.FIRST_OPENED_MENU_ITEM_TYPE = it.toInt() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        println("Screen: " + activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName)
        visibleTexts(activity).forEach { println("  $it") }
    }
}
