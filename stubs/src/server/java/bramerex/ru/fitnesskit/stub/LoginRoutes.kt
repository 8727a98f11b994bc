// Stand-in for the SMS sign-in service and the member's family list, from stubs/data/login.json.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonObject

/**
 * A code requested for a known phone is a fresh random one, kept in data["login_codes"][phone]
 * until it is confirmed; only that code signs the member in and answers them with their token.
 */
fun StubServer.loginRoutes() {
    val users = { data.getAsJsonArray("login_users").map { it.asJsonObject } }

    route("POST", "/auth/sms/request_code/") { call ->
        val phone = call.json().asJsonObject["phone"]?.asString
        if (users().none { it["phone"].asString == phone }) {
            return@route StubServer.error(404, "Клиент с таким номером не найден")
        }
        data.getAsJsonObject("login_codes").addProperty(phone, (1000..9999).random().toString())
        null
    }

    route("POST", "/auth/sms/confirm_code/") { call ->
        val body = call.json().asJsonObject
        val phone = body["phone"]?.asString
        val codes = data.getAsJsonObject("login_codes")
        val code = body["code"]?.asString
        if (code == null || codes[phone]?.asString != code) {
            return@route StubServer.error(400, "Неверный код")
        }
        codes.remove(phone)
        users().first { it["phone"].asString == phone }
    }

    route("GET", "/profile/family/") { call ->
        val user = member(call) ?: return@route StubServer.error(401, "Требуется вход")
        mapOf("users" to users().filter { it["family"] == user["family"] && it["access"].asBoolean })
    }
}

/** The signed-in member of the login data, or null. */
internal fun StubServer.member(call: StubServer.Call): JsonObject? =
    data.getAsJsonArray("login_users").map { it.asJsonObject }.firstOrNull { it["token"].asString == call.token }
