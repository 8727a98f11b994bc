/*
 * Robolectric tests of the online materials flow: a category list, the materials of one category,
 * and a material's description page loaded in a WebView. The tapped category filters the materials
 * and becomes the action bar title. An empty category list and an unreachable server both end on
 * the empty screen. The last test checks that leaving a screen before its data arrives raises no
 * toast, and that going back shows the data.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment
import bramerex.ru.fitnesskit.stub.settle
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OnlineMaterialsTest : AppTest() {
    /**
     * Clicks the first row of the RecyclerView with the given id; the !! fails the test if
     * position 0 has no laid-out holder.
     */
    private fun tap(list: Int) = activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    @Test
    fun categoriesOpenTheMaterialsOfTheTappedCategory() {
        launch()
        activity.navigator.navigateToOnlineMaterials()
        see("Йога", "Силовые тренировки")
        tap(R.id.rvOnlineMaterialCategories)
        screen<OnlineMaterialsFragment>()
        see("Утренняя практика", "Дыхательные упражнения")
        assertEquals("Йога", activity.supportActionBar!!.title)
        // Materials of other categories are filtered out of this list.
        assertTrue("Программа для начинающих" !in shown())
    }

    @Test
    fun noCategoriesOrNoServerShowTheEmptyScreen() {
        launch()
        // An empty category array and a stopped server both show the same empty text; after the
        // second, the latest toast reports no connection.
        server.data.add("content_online_categories", JsonArray())
        activity.navigator.navigateToOnlineMaterials()
        see("Нет категорий")
        server.shutdown()
        activity.navigator.navigateToOnlineMaterials()
        see("Нет категорий")
        assertEquals("Нет соединения с интернетом", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMaterialOpensItsDescriptionWithTheFile() {
        launch()
        open(OnlineMaterialsFragment.newInstance("Йога"))
        see("Утренняя практика")
        tap(R.id.rvOnlineMaterials)
        val web = screen<AnalysisDescriptionFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("Утренняя практика", activity.supportActionBar!!.title)
        // The description screen loads the material's file from the backend base URL followed by
        // its media path.
        assertEquals(Settings.BACKEND_URL + "media/yoga_morning.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun leavingBeforeTheListArrivesShowsNoErrorAndComingBackLoadsIt() {
        launch()
        // Each screen is shown and then at once replaced by an empty Fragment. Running pending
        // transactions makes each switch happen before any reply can arrive.
        for (screen in listOf(OnlineMaterialCategoriesFragment(), OnlineMaterialsFragment.newInstance("Йога"))) {
            activity.navigator.changeFragment(screen)
            activity.supportFragmentManager.executePendingTransactions()
            activity.navigator.changeFragment(Fragment())
            activity.supportFragmentManager.executePendingTransactions()
        }
        // Gives late replies time to arrive; none of them may raise a toast for a screen that is
        // already gone.
        settle(1000)
        assertNull(ShadowToast.getTextOfLatestToast())
        // Back returns to the materials screen, whose list must then load and show.
        activity.onBackPressedDispatcher.onBackPressed()
        see("Утренняя практика")
    }
}
