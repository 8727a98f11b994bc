/*
 * Builds a WebSocketRequest for the selected club. It waits for the club id from the database,
 * moves work to the io scheduler, derives the socket URL and returns that request's stream. The
 * most recent request is kept in a field.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import okhttp3.WebSocketListener

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode

class WebSocketRequestManager(private val gson: Gson,
                              private val fileManager: FileManager,
                              private val db: DB) : WebSocketListener() {

    private lateinit var request: WebSocketRequest<*>

    fun <T> connect(endpoint: String, responseType: Type, cacheMode: CacheMode = CacheMode.DEFAULT): Observable<T> {
        return db.getSelectedClubIdAsync()
                .observeOn(Schedulers.io())
                .flatMap {
                    val request = WebSocketRequest<T>(gson, buildUrl(endpoint, it), fileManager, responseType)
                    this.request = request
                    return@flatMap request.connect(cacheMode)
                }
    }

    private fun buildUrl(endpoint: String, clubId: Int): String {
        val httpUrl = Settings.BACKEND_URL.replace("http", "ws").trimEnd('/') + "/" + endpoint.trimStart('/')
        return httpUrl + (if (httpUrl.contains("?")) "&club_id=" else "?club_id=") + clubId
    }

}
