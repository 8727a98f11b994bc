package bramerex.ru.fitnesskit

import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startOpensTheFirstMenuModuleWithItsData() {
        launch()
        screen<TimeTableFragment>()
        see("Расписание", "Команда")
    }
}
