// Stand-in for the member's account: profile, membership details, deposit transactions and sign-out, from stubs/data/profile.json.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The member is the signed-in user of the login data (the Authorization token); their account is
 * data["profile_accounts"][token]. Sign-out forgets the device: its id goes to "profile_signed_out_devices".
 */
fun StubServer.profileRoutes() {
    val byId = { account: JsonObject, key: String, id: String ->
        account.getAsJsonArray(key).map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
    }

    route("GET", "/profile/") { call ->
        account(call) ?: StubServer.error(401, "Требуется вход")
    }

    route("GET", "/profile/memberships/{id}/") { call ->
        val account = account(call) ?: return@route StubServer.error(401, "Требуется вход")
        byId(account, "memberships", call.param("id")) ?: StubServer.error(404, "Абонемент не найден")
    }

    route("GET", "/profile/deposits/{id}/transactions/") { call ->
        val account = account(call) ?: return@route StubServer.error(401, "Требуется вход")
        byId(account, "deposits", call.param("id"))?.getAsJsonArray("transactions")
            ?: StubServer.error(404, "Лицевой счёт не найден")
    }

    route("POST", "/profile/exit/") { call ->
        val device = call.query("device_id") ?: return@route StubServer.error(400, "Не указано устройство")
        data.getAsJsonArray("profile_signed_out_devices").add(JsonPrimitive(device))
        null
    }
}

/** The account of the signed-in member, or null. */
internal fun StubServer.account(call: StubServer.Call): JsonObject? =
    call.token?.let { data.getAsJsonObject("profile_accounts")[it]?.asJsonObject }
