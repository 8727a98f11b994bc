/*
 * Checks the club's team list loaded over plain HTTP and over a websocket, and that both modes
 * report a missing server. Settings.USE_WEBSOCKET picks the mode before each navigation. The
 * recorded requests show which transport was used.
 */
package bramerex.ru.fitnesskit.modules.team

import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.stub.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TeamTest : AppTest() {
    private fun openTeam(websocket: Boolean) {
        Settings.USE_WEBSOCKET = websocket
        activity.navigator.navigateToTeam()
        settle(300)
        see("Анна Смирнова", "Тренер по йоге", "Игорь Волков")
        // Only this club's staff are listed, so no name contains Мария.
        assertTrue(shown().none { it.contains("Мария") })
    }

    @Test
    fun theClubsTeamByHttpAndByWebsocketOpensTheTappedCoach() {
        launch()
        openTeam(false)
        openTeam(true)
        // Both loads hit the same path. The websocket one carries the standard Upgrade: websocket
        // handshake header, and the HTTP one has none.
        assertEquals(listOf(null, "websocket"), requests("/staff/employees/?club_id=1").map { it.getHeader("Upgrade") })
        // Clicking the first row must open the coach's full profile.
        activity.findViewById<RecyclerView>(R.id.employeesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        see("Анна Игоревна Смирнова", "Тренер по йоге", "Хатха-йога и растяжка")
    }

    @Test
    fun noServerShowsNoConnectionByHttpAndByWebsocket() {
        launch()
        server.shutdown()
        for (websocket in listOf(false, true)) {
            Settings.USE_WEBSOCKET = websocket
            activity.navigator.navigateToTeam()
            settle(300)
            see("Нет соединения с сервером")
        }
    }
}
