// Stand-in backend routes for online materials, the team (HTTP and websocket) and notifications.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.File

fun StubServer.contentRoutes() {
    route("GET", "/attachments/get_online_material_categories/") {
        mapOf("categories" to data.getAsJsonArray("content_online_categories"))
    }
    route("GET", "/attachments/get_online_materials/") { call ->
        mapOf("materials" to objects("content_online_materials")
            .filter { it["category"].asString == call.query("category") }
            .map { withServerUrl(it, "file", call) })
    }
    // One path for both: the websocket upgrade sends the club's team as one frame, then closes.
    route("GET", "/staff/employees/") { call ->
        val team = objects("content_team")
            .filter { it["club_id"].asString == call.query("club_id") }
            .map { withServerUrl(it, "image_url", call) }
        if (call.request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            val text = gson.toJson(team)
            MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send(text)
                    webSocket.close(1000, null)
                }
            })
        } else team
    }
    route("GET", "/media/{name}") { call ->
        val file = File("stubs/data/media", call.param("name"))
        if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes())) else MockResponse().setResponseCode(404)
    }
    // Notifications go to every device; each keeps the devices that have read it.
    route("POST", "/notifications/") { call ->
        val device = JsonPrimitive(call.json().asJsonObject["device_id"].asString)
        objects("content_notifications").map {
            it.deepCopy().apply { addProperty("is_read", (remove("read_by") as JsonArray).contains(device)) }
        }
    }
    route("POST", "/notifications/read/") { call ->
        val body = call.json().asJsonObject
        val notification = objects("content_notifications").firstOrNull { it["id"].asInt == body["id"].asInt }
            ?: return@route StubServer.error(404, "Уведомление не найдено")
        val readBy = notification.getAsJsonArray("read_by")
        if (!readBy.contains(body["device_id"])) readBy.add(body["device_id"])
        Unit
    }
}

private fun StubServer.objects(key: String): List<JsonObject> = data.getAsJsonArray(key).map { it.asJsonObject }

/** A copy whose [key] ("media/…") is made absolute on this server. */
private fun withServerUrl(item: JsonObject, key: String, call: StubServer.Call): JsonObject = item.deepCopy().apply {
    addProperty(key, call.request.requestUrl!!.resolve("/" + get(key).asString).toString())
}
