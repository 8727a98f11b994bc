// Stand-in for the club's backend: the server that the *Routes.kt files beside it fill with endpoints.
package bramerex.ru.fitnesskit.stub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the club's backend, which cannot be had here: an okhttp MockWebServer on 127.0.0.1
 * that answers the endpoints of the app's service interfaces from the JSON files in stubs/data and
 * keeps in memory the state that the app changes. Each area adds its routes in its own *Routes.kt.
 */
class StubServer(dataDir: File = File("stubs/data")) {

    /** The top-level keys of every stubs/data/ *.json file, changed in place by the routes. */
    val data = JsonObject()
    val gson = Gson()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()

    init {
        dataDir.listFiles { f -> f.name.endsWith(".json") }!!.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { data.add(it.key, it.value) }
        }
        coreRoutes()
        contentRoutes()
        scheduleRoutes()
        goodsRoutes()
        paymentRoutes()
        profileRoutes()
        loginRoutes()
    }

    /** [path] may hold `{name}` parts, read back with [Call.param]; the query string is not matched. */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        val regex = Regex("^" + path.trimEnd('/').replace(Regex("\\{(\\w+)}"), "(?<$1>[^/]+)") + "/?$")
        routes += Route(method, regex, handler)
    }

    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.requestUrl!!.encodedPath
                for (route in routes) {
                    val match = route.regex.find(path) ?: continue
                    if (route.method != request.method) continue
                    return synchronized(data) { respond(route.handler(Call(request, match))) }
                }
                return MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun respond(result: Any?): MockResponse = when (result) {
        is MockResponse -> result
        null, Unit -> MockResponse().setBody("{}")
        is String -> MockResponse().setBody(result)
        else -> MockResponse().setBody(gson.toJson(result)).setHeader("Content-Type", "application/json")
    }

    private class Route(val method: String, val regex: Regex, val handler: (Call) -> Any?)

    inner class Call(val request: RecordedRequest, private val match: MatchResult) {
        val body: String by lazy { request.body.readUtf8() }

        /** The member's token from the Authorization header. */
        val token: String? get() = request.getHeader("Authorization")?.removePrefix("Token ")

        fun param(name: String): String = match.groups[name]!!.value

        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)

        fun json(): JsonElement = JsonParser.parseString(body)
    }

    companion object {
        fun error(code: Int, message: String): MockResponse =
            MockResponse().setResponseCode(code).setBody(Gson().toJson(mapOf("message" to message)))
    }
}
