// Stand-in for the club backend's push-token and clients-in-club endpoints, from stubs/data/core.json.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonArray

/** The push token of each device, and the clients now in each club. */
fun StubServer.coreRoutes() {
    route("POST", "/push/token/") { call ->
        val body = call.json().asJsonObject
        val tokens = JsonArray()
        data.getAsJsonArray("core_push_tokens").filter { it.asJsonObject["device_id"] != body["device_id"] }.forEach { tokens.add(it) }
        tokens.add(body)
        data.add("core_push_tokens", tokens)
        Unit
    }
    route("GET", "/club/clients_count/") { call ->
        val clubId = call.query("club_id")?.toIntOrNull()
        val club = data.getAsJsonArray("core_clients_in_club").firstOrNull { it.asJsonObject["club_id"].asInt == clubId }
        mapOf("count" to (club?.asJsonObject?.get("count")?.asInt ?: 0))
    }
}
