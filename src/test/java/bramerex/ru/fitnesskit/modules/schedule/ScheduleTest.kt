/*
 * Checks the timetable, its paid/free filter, the club choice and the lesson description, all
 * against the test server's schedule data. The day helper pages the timetable's ViewPager2 and
 * reads the visible texts of that day's page. Tests mutate served lessons through lesson(), which
 * returns the live JSON object. They also set the global Settings and Filter singletons, and the
 * filter is reset to All after each test.
 */
package bramerex.ru.fitnesskit.modules.schedule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.all
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.stub.settle
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Visible TextView texts in v's whole view tree, in the order all() yields them.
 */
private fun texts(v: View) = all(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

/** The texts of the timetable's day [n] (0 = today), paged to it. */
private fun AppTest.day(n: Int): List<String> {
    // The test fails here if the current screen is not the timetable.
    val table = screen<TimeTableFragment>()
    // Reads the child fragment tagged "f" plus n. A page not created yet gives an empty list.
    val page = { table.childFragmentManager.findFragmentByTag("f$n")?.view?.let { texts(it) }.orEmpty() }
    // Sets the pager to day n on each poll until that page shows any text. For example, day(1)
    // pages to tomorrow and returns its texts.
    assertTrue(settle { table.view?.findViewById<ViewPager2>(R.id.timetablePager)?.currentItem = n; page().isNotEmpty() })
    return page()
}

/**
 * A tall screen lets the lists lay out more rows at once. Only laid-out rows reach texts().
 */
@Config(qualifiers = "w400dp-h2000dp")
class ScheduleTest : AppTest() {
    @After
    fun allLessons() {
        // Filter is a process-wide singleton, so a chosen paid/free filter would otherwise carry
        // into the next test.
        Filter.getInstance().feeFree = FeeFree.All
    }

    /**
     * Throws if no served lesson has this id. Edits to the result change what the server serves.
     */
    private fun lesson(id: String) = server.data.getAsJsonArray("schedule_lessons").map { it.asJsonObject }.first { it["id"].asString == id }

    /**
     * Opens a lesson from tomorrow's page and requires the newer description screen.
     */
    private fun openLesson(name: String) {
        activity.navigator.navigateToSchedule()
        day(1)
        tap(name)
        screen<LessonDescriptionFragment2>()
    }

    @Test
    fun timetableShowsEachDaysLessonsAndOpensOneInBothRowDesigns() {
        launch()
        val tomorrow = day(1)
        assertTrue(tomorrow.toString(), tomorrow.containsAll(listOf("10:00", "11:00", "Хатха-йога", "Зал 1", "Анна Смирнова", "Функциональный тренинг")))
        // Lessons of other days must not leak into tomorrow's page.
        assertFalse(tomorrow.contains("Силовой тренинг") || tomorrow.contains("Утренняя йога"))
        tap("Хатха-йога")
        screen<LessonDescriptionFragment>()
        see("Асаны и дыхание")
        // The design switch only applies to screens opened afterwards, hence the fresh schedule
        // screen.
        Settings.DESIGN = TypeDesign.SURGUT
        activity.navigator.navigateToSchedule()
        assertTrue(day(2).containsAll(listOf("Силовой тренинг", "Игорь Волков")))
        assertTrue(day(1).contains("Занятие отменено"))
        // Tapping Зумба must leave the timetable on screen, while Стретчинг opens a description.
        tap("Зумба")
        screen<TimeTableFragment>()
        tap("Стретчинг")
        // The description must be a LessonDescriptionFragment2 but not a
        // LessonDescriptionFragment.
        assertFalse(screen<LessonDescriptionFragment2>() is LessonDescriptionFragment)
        see("Растяжка всех групп мышц.")
    }

    @Test
    fun filterNarrowsTheTimetableToPaidOrFreeLessons() {
        launch()
        tap("Фильтр")
        tap("Платные")
        val paid = day(1)
        assertTrue(paid.contains("Функциональный тренинг") && !paid.contains("Хатха-йога"))
        tap("Фильтр")
        tap("Бесплатные")
        val free = day(1)
        assertTrue(free.contains("Хатха-йога") && !free.contains("Функциональный тренинг"))
        // Setting the singleton back to All bypasses the filter screen. The test then asserts the
        // paid lesson is still absent on a fresh schedule screen.
        Filter.getInstance().feeFree = FeeFree.All
        activity.navigator.navigateToSchedule()
        assertFalse(day(1).contains("Функциональный тренинг"))
    }

    @Test
    fun anEmptyDayTellsWhy() {
        launch()
        // An empty day shows only its reason. The three reasons are compared here: nothing found,
        // no timetable yet under the paid filter, and no connection.
        assertEquals(listOf("Ничего не найдено"), day(3))
        tap("Фильтр")
        tap("Платные")
        assertEquals(listOf("Расписание ещё не составлено"), day(2))
        server.shutdown()
        activity.navigator.navigateToSchedule()
        assertEquals(listOf("Нет подключения к интернету"), day(3))
        // Tomorrow's lessons still show after the server is shut down.
        assertTrue(day(1).contains("Функциональный тренинг"))
    }

    @Test
    fun aTrainerReplacementShowsOnItsLessonOnly() {
        // Marks lesson g111 as having a replacement trainer before launch, so the first load
        // serves it.
        lesson("g111").run { addProperty("trainer_change", true); addProperty("new_trainer_id", "1002") }
        Settings.DESIGN = TypeDesign.SURGUT
        launch()
        day(1)
        val rows = screen<TimeTableFragment>().childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView)
        // For each lesson name, takes the row two parents up and pairs the name with whether its
        // person and replace icons show. A later row with the same name overwrites an earlier one.
        val icons = { all(rows).filter { it.id == R.id.lessonNameTextView }.associate { name ->
            val row = name.parent.parent as View
            (name as TextView).text.toString() to listOf(row.findViewById<View>(R.id.personImg).isShown, row.findViewById<View>(R.id.replaceImg).isShown)
        } }
        // The replaced lesson shows only the replace icon, and the other lesson only the person
        // icon.
        assertEquals(listOf(false, true), icons()["Хатха-йога"])
        assertEquals(listOf(true, false), icons()["Функциональный тренинг"])
    }

    @Test
    fun choosingAClubStoresItAndShowsItsTimetable() {
        launch()
        tap("Клуб")
        // Recreating the activity while the club dialog is open checks that the choice still works
        // afterwards.
        recreate()
        tap("Фитнес-клуб на Лесной")
        // The chosen club id is stored in the app's database, and the dialog closes.
        assertEquals(2, FitnessKitApp.components.appComponent().db().selectedClubId)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val tomorrow = day(1)
        assertTrue(tomorrow.contains("Аквааэробика") && !tomorrow.contains("Хатха-йога"))
    }

    @Test
    fun lessonDescriptionSignsUpCancelsAndShares() {
        signIn()
        launch()
        openLesson("Хатха-йога")
        see("Свободных мест:", "8")
        tap("Записаться")
        see("Вы записаны на занятие «Хатха-йога»")
        tap("OK")
        see("Вы записаны на это занятие", "Отменить запись", "7")
        // Booking is checked on the server data as well as on screen: 8 free places become 7.
        assertTrue(lesson("g111")["booked"].asBoolean)
        tap("Отменить запись")
        tap("Да")
        see("Запись отменена")
        assertFalse(lesson("g111")["booked"].asBoolean)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's last child is the share action.
        toolbar.getChildAt(toolbar.childCount - 1).performClick()
        // The started activity is a chooser. It carries the share intent in EXTRA_INTENT, whose
        // EXTRA_TEXT is the shared message.
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("«Хатха-йога»") && text.contains("Фитнес-клуб на Садовой"))
    }

    @Test
    fun theButtonFollowsTheLessonsStatus() {
        launch()
        openLesson("Функциональный тренинг")
        tap("Записаться")
        // A signed-out user who signs up is sent to SMS login.
        screen<SmsLogin2Fragment>()
        signIn()
        openLesson("Кроссфит")
        see("Нет свободных мест", "Записаться в лист ожидания")
        // A full lesson offers the waiting list but keeps the button disabled.
        assertFalse(activity.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled)
        openLesson("Функциональный тренинг")
        tap("Купить за 500")
        screen<PrePaymentFragment>()
    }

    @Test
    fun theServersRefusalsAreShownOrTheCancelGoesToTheChat() {
        signIn()
        launch()
        openLesson("Хатха-йога")
        // Availability drops to 0 after the description has loaded, so the sign-up is refused by
        // the server.
        lesson("g111").addProperty("availability", 0)
        tap("Записаться")
        see("Свободных мест нет")
        tap("OK")
        openLesson("Стретчинг")
        tap("Отменить запись")
        tap("Да")
        tap("Написать в чат")
        screen<ChatFragment>()
        see("Администратор: Здравствуйте!", "Прошу отменить мою запись на занятие «Стретчинг»")
        // With cancellation in chat turned off, the refusal must offer no chat button.
        Settings.CANCEL_GROUP_LESSON_IN_CHAT = false
        openLesson("Стретчинг")
        tap("Отменить запись")
        tap("Да")
        see("Запись на это занятие отменяет администратор клуба")
        assertTrue(shown().none { it.contains("Написать в чат") })
    }
}
