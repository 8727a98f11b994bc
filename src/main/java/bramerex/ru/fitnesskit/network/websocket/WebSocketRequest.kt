/*
 * Wraps one OkHttp WebSocket as a replaying RxJava stream of Gson-parsed responses, with a file
 * cache keyed by the URL. connect first replays any cached JSON into the subject, then either
 * completes at once (WITH_BACKUP with a cache hit) or opens the socket with this instance as its
 * listener. Each incoming text message is parsed and emitted, and the last raw message is written
 * to the cache when the server starts closing.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.util.FKLog

class WebSocketRequest<T>(private val gson: Gson,
                          private val url: String,
                          private val fileManager: FileManager,
                          private val responseType: Type) : WebSocketListener() {

    private var webSocket: WebSocket? = null
    /**
     * A ReplaySubject lets subscribers that attach late still receive the cached value and any
     * earlier socket messages.
     */
    private val subject = ReplaySubject.create<T>()
    private var response: String? = null

    fun connect(cacheMode: CacheMode): Observable<T> {
        // Cached data is always pushed to the subject first
        val fromCache = getFromCache()
        if (cacheMode == CacheMode.WITH_BACKUP && fromCache) {
            // In that case we don't send any new requests.
            subject.onComplete()
        } else {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            webSocket = client.newWebSocket(request, this)
        }
        // Drops a socket message whose parsed value equals the one just emitted, such as an
        // unchanged cached response, judged by T's equals.
        return subject.distinctUntilChanged()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        FKLog.d(TAG, url)
        FKLog.d(TAG, text)
        // Only the latest message is kept, and it is what onClosing saves to the cache.
        response = text
        dataReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        subject.onError(t)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocket.close(code, reason)
        subject.onComplete()
        response?.let {
            fileManager.saveCacheToFile(getCacheFileName(), it)
        }
    }

    /**
     * A null parse result emits nothing.
     */
    private fun dataReceived(text: String) {
        (gson.fromJson(text, responseType) as? T)?.let { subject.onNext(it) }
    }

    private fun getFromCache() = fileManager.readFromFile(getCacheFileName())?.let {
        dataReceived(it)
        return@let true
    } ?: false

    private fun getCacheFileName() = url.replace("/", "_")

    companion object {
        private const val TAG = "WebSocket"
    }

}
