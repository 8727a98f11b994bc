/*
 * Runs the whole app in Robolectric against the test server's data. It checks club selection, the
 * side menu, notification intents, back navigation and saved state, the push token upload, the
 * pull-up sheet and the icon button states. AppTest clears the user before each test and restores
 * Settings after it. Each test launches the activity itself where it needs one, and waits with
 * settle or see before asserting on loaded data.
 */
package bramerex.ru.fitnesskit.app

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import bramerex.ru.fitnesskit.stub.settle
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CoreTest : AppTest() {
    private val appComponent get() = FitnessKitApp.components.appComponent()

    @Test
    fun clubChoiceFallsBackFromPreviousToDefaultToFirstClub() {
        // Stores clubs and a selected id, reinitialises with the server's club list, then reads
        // the chosen id back through a fresh DB.
        fun choose(stored: List<Int>, selected: Int, clubs: List<Int>): Int {
            appComponent.db().persistClubs(stored.map { Club(it) }, selected)
            app.initKitFramework(clubs.map { Club(it) })
            return DB(app).selectedClubId
        }
        // No stored clubs: the expected default, 1, wins even though 2 is listed first.
        assertEquals(1, choose(listOf(), -1, listOf(2, 1)))
        // The stored selection 2 is still offered, so it is kept.
        assertEquals(2, choose(listOf(1, 2), 2, listOf(1, 2, 3)))
        // Club 2 has gone but 1 is offered, so the choice falls back to 1.
        assertEquals(1, choose(listOf(1, 2), 2, listOf(3, 1)))
        // Neither 2 nor 1 is offered, so the first club, 4, is taken.
        assertEquals(4, choose(listOf(1, 2), 2, listOf(4, 5)))
    }

    @Test
    fun menuOpensModulesAndShowsUnreadBadgeAndClubName() {
        launch()
        val list = activity.findViewById<ListView>(R.id.sideMenuList)
        // A lambda, so each settle re-reads the badge on the third menu row instead of keeping a
        // stale value.
        val badge = { list.getChildAt(2).findViewById<TextView>(R.id.menuItemBadge).text.toString() }
        assertTrue(settle { badge() == "3" })
        assertEquals("Фитнес-клуб на Садовой", activity.findViewById<TextView>(R.id.sideMenuClubName).text)
        val notifications = server.data.getAsJsonArray("content_notifications")
        // Adds seven copies of the first notification to the server data, so the next refresh
        // returns a new unread count.
        repeat(7) { notifications.add(notifications[0].deepCopy()) }
        list.performItemClick(list.getChildAt(1), 1, 1L)
        see("Анна Смирнова")
        // Opening another module refetches the count, so the badge changes without a relaunch.
        assertTrue(settle { badge() == "9" })
        // Found by type in the configured menu items rather than by a fixed position.
        val changeClub = SideMenuSettings.items.indexOfFirst { it.type == ModuleTypes.CHANGE_CLUB }
        list.performItemClick(null, changeClub, 0L)
        tap("Фитнес-клуб на Лесной")
        // Choosing the second club returns to the timetable and saves its id, 2.
        screen<TimeTableFragment>()
        assertEquals(2, DB(app).selectedClubId)
        list.performItemClick(null, changeClub, 0L)
        // A second club change shows the selection screen again instead of reapplying the last
        // choice.
        screen<SelectClubFragment>()
    }

    @Test
    fun notificationIntentsOpenMessagesAndChatOnceAcrossARecreate() {
        // The notification action opens the messages screen straight away.
        launch(Intent(FitnessKitApp.BASE_NOTIFICATION))
        screen<NotificationsFragment>()
        see("Новое расписание")
        recreate()
        screen<NotificationsFragment>()
        see("Новое расписание")
        // One entry after the recreate: the intent is not handled a second time when the activity
        // is rebuilt.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        // A new launch with the chat action opens the chat screen.
        launch(Intent(FitnessKitApp.CHAT_NOTIFICATION))
        screen<ChatFragment>()
    }

    @Test
    fun backReturnsThenFinishesAndLargeSavedStateIsDropped() {
        launch()
        activity.navigator.navigateToTeam()
        recreate()
        // The team screen survives the recreate; the first back then returns to the timetable, and
        // the second finishes the activity.
        see("Наша команда")
        activity.onBackPressed()
        screen<TimeTableFragment>()
        activity.onBackPressed()
        assertTrue(settle { activity.isFinishing })

        launch()
        // A fragment whose arguments hold 500 KiB is opened so that the saved state becomes too
        // large.
        open(Fragment().apply { arguments = bundleOf("data" to ByteArray(500 * 1024)) })
        recreate()
        screen<TimeTableFragment>()
        // After the recreate only the timetable remains, with one back stack entry, so the
        // oversized fragment state was dropped.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun pushTokenIsSavedThenSentToTheServerOnStart() {
        // The token is stored first, and a club initialisation then uploads it.
        app.setFcmToken("push-1")
        app.initKitFramework(appComponent.db().loadOldClubs())
        assertTrue(settle { server.data.getAsJsonArray("core_push_tokens").size() == 1 })
        val sent = server.data.getAsJsonArray("core_push_tokens")[0].asJsonObject
        assertEquals("push-1", sent["token"].asString)
        assertEquals(appComponent.fcmTokenManager().getDeviceId(), sent["device_id"].asString)
        // The uploaded record must hold the token, this device's id and the selected club id, 1.
        assertEquals(1, sent["club_id"].asInt)
    }

    @Test
    fun pullUpShowsItsFragmentUntilDismissed() {
        launch()
        val sheet = SelectClubFragment(true)
        activity.navigator.showInPullUp(sheet)
        see("Фитнес-клуб на Лесной")
        // Dismissing closes the dialog that hosts the sheet.
        sheet.dismissPullUp()
        assertTrue(settle { !ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun iconButtonStatesSetEnabledAndBackground() {
        launch()
        val button = DefaultIconButton(activity).apply { id = R.id.buttonSignupCancelOrBuy }
        val states = mapOf(
            DefaultIconButton.BUTTON_TYPE_DISABLE to R.drawable.default_icon_button_background_disabled,
            DefaultIconButton.BUTTON_TYPE_CANCEL to R.drawable.default_icon_button_background_cancel,
            DefaultIconButton.BUTTON_TYPE_ENABLE to R.drawable.default_icon_button_background_enabled
        )
        // Each state enables the button unless it is DISABLE, and sets its own background, checked
        // by the drawable's resource id.
        states.forEach { (state, background) ->
            button.changeButtonStateOrType(state)
            assertEquals(state != DefaultIconButton.BUTTON_TYPE_DISABLE, button.isEnabled)
            assertEquals(background, shadowOf(button.background).createdFromResId)
        }
    }
}
