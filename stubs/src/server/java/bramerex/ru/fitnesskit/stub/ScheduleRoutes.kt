// Stand-in backend routes for the timetable, bookings, personal lessons, training history and chat rooms.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

fun StubServer.scheduleRoutes() {
    route("GET", "/schedule/lessons/") { call ->
        lessons().filter { it["club_id"].asString == call.query("club_id") }.map { lessonDto(it, call) }
    }
    route("GET", "/schedule/lessons/{id}/available/") { call ->
        val lesson = lesson(call) ?: return@route StubServer.error(404, "Занятие не найдено")
        val error = lessonError(lesson)
        mapOf(
            "access" to (error == null && lesson["availability"].asInt != 0),
            "price" to lesson["price"].asFloat,
            "availableSlots" to lesson["availability"].asInt,
            "errorCode" to (if (isFinished(lesson)) 1026 else 0),
            "errorMessage" to (error ?: ""),
            "errorMessageFull" to (error ?: ""),
            "agreementText" to "",
            "shouldHideAppointmentButton" to false
        )
    }
    route("GET", "/schedule/lessons/{id}/status/") { call ->
        val lesson = lesson(call) ?: return@route StubServer.error(404, "Занятие не найдено")
        mapOf("entry" to lesson["booked"].asBoolean)
    }
    route("POST", "/schedule/lessons/{id}/signup/") { call ->
        val lesson = lesson(call) ?: return@route StubServer.error(404, "Занятие не найдено")
        val error = lessonError(lesson)
        val slots = lesson["availability"].asInt
        when {
            error != null -> StubServer.error(400, error)
            lesson["booked"].asBoolean -> StubServer.error(400, "Вы уже записаны на это занятие")
            slots == 0 -> StubServer.error(409, "Свободных мест нет")
            else -> {
                lesson.addProperty("booked", true)
                if (slots > 0) lesson.addProperty("availability", slots - 1)
                Unit
            }
        }
    }
    route("POST", "/schedule/lessons/{id}/cancel/") { call ->
        val lesson = lesson(call) ?: return@route StubServer.error(404, "Занятие не найдено")
        val slots = lesson["availability"].asInt
        when {
            !lesson["booked"].asBoolean -> StubServer.error(400, "Вы не записаны на это занятие")
            lesson["cancellable"]?.asBoolean == false -> StubServer.error(400, lesson["cancel_error"].asString)
            else -> {
                lesson.addProperty("booked", false)
                if (slots >= 0) lesson.addProperty("availability", slots + 1)
                Unit
            }
        }
    }
    route("GET", "/schedule/scheduled/") { call ->
        mapOf(
            "group" to lessons().filter { it["booked"].asBoolean }.map { lessonDto(it, call) },
            "personal" to scheduleArray("schedule_personal").map { withTrainer(it, "coach", call) }
        )
    }
    route("POST", "/schedule/personal/{id}/cancel/") { call -> removePersonal(call, approved = true) }
    route("POST", "/schedule/personal/{id}/cancel_request/") { call -> removePersonal(call, approved = false) }
    route("GET", "/schedule/history/") { call ->
        scheduleArray("schedule_history").map { lessonDto(it, call) }
    }
    route("GET", "/chat/rooms/{id}/messages/") { call ->
        room(call)?.getAsJsonArray("messages") ?: StubServer.error(404, "Чат не найден")
    }
    route("POST", "/chat/rooms/{id}/messages/") { call ->
        val messages = room(call)?.getAsJsonArray("messages") ?: return@route StubServer.error(404, "Чат не найден")
        messages.add(JsonObject().apply { add("text", call.json().asJsonObject["text"]) })
        messages
    }
}

private fun StubServer.scheduleArray(key: String): List<JsonObject> = data.getAsJsonArray(key).map { it.asJsonObject }

private fun StubServer.lessons() = scheduleArray("schedule_lessons")

private fun StubServer.lesson(call: StubServer.Call) = lessons().firstOrNull { it["id"].asString == call.param("id") }

private fun StubServer.room(call: StubServer.Call) =
    scheduleArray("schedule_chat_rooms").firstOrNull { it["id"].asString == call.param("id") }

private fun date(item: JsonObject): LocalDate = LocalDate.now().plusDays(item["day"].asLong)

private fun isFinished(lesson: JsonObject) =
    LocalDateTime.of(date(lesson), LocalTime.parse(lesson["end_time"].asString)).isBefore(LocalDateTime.now())

/** Why the lesson can't be booked, or null. */
private fun lessonError(lesson: JsonObject): String? = when {
    lesson["cancelled"]?.asBoolean == true -> "Занятие отменено"
    isFinished(lesson) -> "Занятие завершено"
    else -> null
}

/** A copy with the real date of its day offset, the trainer and the paid flag. */
private fun StubServer.lessonDto(item: JsonObject, call: StubServer.Call): JsonObject = withTrainer(item, "trainer", call).apply {
    addProperty("pay", (item["price"]?.asFloat ?: 0f) > 0)
}

private fun StubServer.withTrainer(item: JsonObject, key: String, call: StubServer.Call): JsonObject = item.deepCopy().apply {
    addProperty("date", date(item).toString())
    remove("trainer_id")?.let { id ->
        val trainer = data.getAsJsonObject("schedule_trainers").getAsJsonObject(id.asString).deepCopy()
        trainer.addProperty("image_url", call.request.requestUrl!!.resolve("/" + trainer["image_url"].asString).toString())
        add(key, trainer)
    }
}

private fun StubServer.removePersonal(call: StubServer.Call, approved: Boolean): Any {
    val personal = data.getAsJsonArray("schedule_personal")
    val lesson = personal.map { it.asJsonObject }.firstOrNull { it["id"].asString == call.param("id") }
    return when {
        lesson == null -> StubServer.error(404, "Занятие не найдено")
        lesson["approved"].asBoolean != approved -> StubServer.error(400, "Неверный статус занятия")
        else -> {
            data.add("schedule_personal", JsonArray().apply { personal.filter { it != lesson }.forEach { add(it) } })
            Unit
        }
    }
}
