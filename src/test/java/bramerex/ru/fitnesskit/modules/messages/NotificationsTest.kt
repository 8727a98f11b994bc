/*
 * Robolectric tests of the notifications module against the stub server's content_notifications
 * list, whose read_by arrays record which device ids have read each item. The list screen shows
 * the server's items, keeps a copy as NotificationModel rows in the local database and marks the
 * unread ones. Tapping an item adds this device to read_by, updates the stored row and lowers the
 * side menu badge. Under the default design a tap opens MessageFullFragment; under SURGUT it opens
 * NotificationDescriptionFragment, which has a share action.
 */
package bramerex.ru.fitnesskit.modules.messages

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.view.MessageFullFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.stub.settle
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NotificationsTest : AppTest() {
    /**
     * A getter, so the component is looked up at each use rather than when the test instance is
     * built.
     */
    private val components get() = FitnessKitApp.components.appComponent()

    /** Opens the list and waits for its three notifications. */
    private fun openList(): ListView {
        open(NotificationsFragment())
        val list = activity.findViewById<ListView>(R.id.list_view)
        // The fixture holds three notifications; requiring all three rows makes the later
        // index-based taps and marks line up.
        assertTrue(settle { list.childCount == 3 })
        return list
    }

    /**
     * One flag per visible row, true where the unread marker is shown, in row order.
     */
    private fun ListView.marks() = (0 until childCount).map { getChildAt(it).findViewById<View>(R.id.messageUnread).isShown }

    /**
     * Finds the server-side notification by id and returns its read_by array itself. Adding to it
     * changes what the stub serves, and later calls see the device ids the app reported.
     */
    private fun readBy(id: Int) = server.data.getAsJsonArray("content_notifications").first { it.asJsonObject["id"].asInt == id }.asJsonObject["read_by"].asJsonArray

    @Test
    fun notificationsAreListedNewestFirstStoredAndReadOnTheServer() {
        // Notification 3 is marked as read by this device before launch, so only 1 and 2 count as
        // unread and the badge reads 2.
        val device = JsonPrimitive(components.fcmTokenManager().getDeviceId())
        readBy(3).add(device)
        launch()
        val badge = { SideMenuSettings.items.first { it.type == ModuleTypes.MESSAGES }.badgeData?.text }
        assertTrue(settle { badge() == "2" })
        var list = openList()
        see("Бассейн закрыт", "22.05.2024 09:30", "25 мая бассейн закрыт")
        // Rows are ordered newest first by the dates stored below: 2 (22 May), 1 (20 May), 3 (1
        // May).
        assertEquals(listOf(2L, 1L, 3L), (0..2).map { list.adapter.getItemId(it) })
        assertEquals(listOf(true, true, false), list.marks())
        // The database copy keeps each row's read state from the server; only 3 is stored as read.
        assertEquals(listOf("2 2024-05-22 09:30:00 false", "1 2024-05-20 10:00:00 false", "3 2024-05-01 12:00:00 true"),
            components.db().getObjects(NotificationModel::class.java).map { "${it.id} ${it.date} ${it.isRead}" })
        // Tapping the first row (id 2) reports it read to the server and sets its stored isRead.
        // On reopening, its mark is gone and the badge drops from 2 to 1.
        list.performItemClick(list.getChildAt(0), 0, 2)
        assertTrue(settle { device in readBy(2) })
        assertTrue(components.db().getObjects(NotificationModel::class.java).first { it.id == 2 }.isRead)
        list = openList()
        assertEquals(listOf(false, true, false), list.marks())
        assertTrue(settle { badge() == "1" })
    }

    @Test
    fun aNotificationOpensTheFullMessageWithDialLinksOrTheDescriptionToShare() {
        launch()
        // The second row is notification 1; under the default design it opens the full message.
        openList().run { performItemClick(getChildAt(1), 1, 1) }
        val body = screen<MessageFullFragment>().requireView().findViewById<TextView>(R.id.body)
        see("Новое расписание", "Вопросы по телефону")
        (body.text as Spanned).getSpans(0, body.length(), ClickableSpan::class.java).single().onClick(body)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+7 (900) 123-45-67", dial.action to dial.dataString)

        // With this design the same tap opens the description screen instead; its share action is
        // found by content description.
        Settings.DESIGN = TypeDesign.SURGUT
        openList().run { performItemClick(getChildAt(1), 1, 1) }
        screen<NotificationDescriptionFragment>()
        see("Уведомление", "Новое расписание", "20.05.2024 10:00", "Вопросы по телефону")
        val share = ArrayList<View>()
        activity.window.decorView.findViewsWithText(share, "Поделиться", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        share.single().performClick()
        // Sharing goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Новое расписание от "))
    }

    @Test
    fun notificationsGoneFromTheServerLeaveTheStoredListEmpty() {
        launch()
        openList()
        // Replaces the server list with an empty array, so the next load must also clear the
        // stored copies.
        server.data.add("content_notifications", JsonArray())
        synchronized(server.data) { openList() } // the stored three are shown while the server waits
        // After the lock is released, the server's empty list replaces the three stored rows,
        // leaving the empty-state text and no rows.
        see("Нет уведомлений")
        assertEquals(0, activity.findViewById<ListView>(R.id.list_view).childCount)
    }
}
