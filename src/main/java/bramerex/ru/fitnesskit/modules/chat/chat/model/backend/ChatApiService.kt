/*
 * Retrofit endpoints that read and post a chat room's messages, with one message body type shared
 * by both calls. Sending answers with the room's message list, so the caller can redraw from that
 * reply.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.backend

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

data class ChatMessageDto(
        @SerializedName("text") val text: String?,
        @SerializedName("author") val author: String? = null
)

interface ChatApiService {

    @GET("/chat/rooms/{id}/messages/")
    fun getMessages(@Path("id") roomId: Int): Observable<List<ChatMessageDto>>

    @POST("/chat/rooms/{id}/messages/")
    fun sendMessage(@Path("id") roomId: Int, @Body message: ChatMessageDto): Observable<List<ChatMessageDto>>
}
