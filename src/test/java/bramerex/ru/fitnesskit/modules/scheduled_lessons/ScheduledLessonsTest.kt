/*
 * Checks the My lessons screen for a signed-in member. It covers cancelling personal lessons and
 * requests, opening a lesson's coach, the coach chat, and the training history. Each test starts
 * on the scheduled lessons screen, opened by the @Before method. Outcomes are checked both on
 * screen and in the test server's data and recorded requests.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import android.widget.EditText
import bramerex.ru.fitnesskit.AppTest
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment
import bramerex.ru.fitnesskit.modules.team.team.view.CoachFragment
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment
import bramerex.ru.fitnesskit.stub.settle
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@Config(qualifiers = "w400dp-h2000dp")
class ScheduledLessonsTest : AppTest() {
    @Before
    fun openMyLessons() {
        signIn()
        launch()
        activity.navigator.navigateToScheduledLessons()
        screen<ScheduledLessonsFragment>()
    }

    /**
     * Ids of the personal lessons the server still holds, in order.
     */
    private fun personal() = server.data.getAsJsonArray("schedule_personal").map { it.asJsonObject["id"].asString }

    @Test
    fun myLessonsListsTheBookedOnesAndCancelsAPersonalOne() {
        see("Стретчинг", "Силовой тренинг", "Персональная тренировка · Подтверждено", "Персональная йога · Заявка")
        // An unapproved first personal lesson makes the cancel fail. Setting it back to approved
        // lets the second attempt succeed.
        server.data.getAsJsonArray("schedule_personal")[0].asJsonObject.addProperty("approved", false)
        tap("Отмена")
        tap("Да")
        see("Не удалось отменить занятие")
        tap("OK")
        server.data.getAsJsonArray("schedule_personal")[0].asJsonObject.addProperty("approved", true)
        tap("Отмена")
        tap("Да")
        see("Занятие успешно отменено")
        // Only p2 remains, so the cancelled lesson was p1.
        assertEquals(listOf("p2"), personal())
        tap("OK")
        // The cancelled row must disappear once the dialog is closed.
        assertTrue(settle { shown().none { it.contains("Персональная тренировка") } })
    }

    @Test
    fun personalLessonShowsItsCoachAndCancelsTheRequest() {
        tap("Персональная йога")
        screen<PersonalLessonDescriptionFragment>()
        see("Заявка на тренировку", "Заявка", "Зал 1", "Анна Смирнова")
        // Tapping is retried until the coach screen replaces the container content.
        assertTrue(settle { tap("Анна Смирнова"); activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CoachFragment })
        activity.onBackPressed()
        tap("Отменить заявку")
        tap("ДА")
        see("Занятие успешно отменено")
        // Exactly one cancel-request call for p2 is recorded, and p1 is left on the server.
        assertEquals(1, requests("/schedule/personal/p2/cancel_request/").size)
        assertEquals(listOf("p1"), personal())
    }

    @Test
    fun chatWithTheCoachShowsTheRoomAndSendsAMessage() {
        tap("Написать тренеру")
        screen<ChatFragment>()
        see("Игорь Волков: Не забудьте взять воду.")
        activity.findViewById<EditText>(R.id.chatInput).setText("Буду вовремя")
        tap("Отправить")
        see("Вы: Буду вовремя")
        // Only one POST reaches the room's messages endpoint.
        assertEquals(1, requests("/chat/rooms/2/messages/").count { it.method == "POST" })
        // Replaces the served chat rooms with an empty array, so the next send fails.
        server.data.add("schedule_chat_rooms", JsonArray())
        activity.findViewById<EditText>(R.id.chatInput).setText("Ещё вопрос")
        tap("Отправить")
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.network_error) })
        // A failed send shows the network error toast and keeps the typed text in the input.
        assertEquals("Ещё вопрос", activity.findViewById<EditText>(R.id.chatInput).text.toString())
    }

    @Test
    fun trainingHistoryShowsThePastLessons() {
        tap("История")
        screen<TrainingHistoryFragment>()
        // The history entry starts with the ISO date of two days ago, then times, a newline, and
        // lesson, hall and coach.
        see("${LocalDate.now().minusDays(2)} 10:00 - 11:00\nХатха-йога, Зал 1, Анна Смирнова", "Функциональный тренинг", "Персональная тренировка")
    }
}
