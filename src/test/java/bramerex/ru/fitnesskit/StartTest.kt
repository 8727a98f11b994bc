/*
 * Checks that a fresh launch opens the timetable, with its toolbar title, and shows menu entries
 * and a class from the test server's data.
 */
package bramerex.ru.fitnesskit

import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startOpensTheFirstMenuModuleWithItsData() {
        launch()
        screen<TimeTableFragment>()
        assertEquals("Расписание", activity.supportActionBar!!.title)
        see("Команда", "Сообщения", "Утренняя йога")
    }
}
