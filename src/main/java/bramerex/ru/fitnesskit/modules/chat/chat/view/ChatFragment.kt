/*
 * Shows one chat room's messages as author: text lines in a plain list and sends new messages from
 * an input field. Loading and sending both go through show, which runs the request on the io
 * scheduler, then on the main thread replaces the whole list with the reply and refreshes the
 * adapter. initViewsKotlin must set the adapter before requestData or a send reaches show.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.model.backend.ChatApiService
import bramerex.ru.fitnesskit.modules.chat.chat.model.backend.ChatMessageDto
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * The messages of one chat room and a field to send a new one, prefilled with the given message.
 */
class ChatFragment : BaseFragment<Unit>() {

    companion object {
        /** The member's chat with the club. */
        const val CLUB_ROOM_ID = 0

        private const val ROOM_ID_ARG = "ROOM_ID_ARG"
        private const val MESSAGE_ARG = "MESSAGE_ARG"
        private const val NAME_ARG = "NAME_ARG"

        /**
         * The room, prefill text and toolbar name travel as arguments, so they survive recreation.
         */
        fun newInstance(roomId: Int, message: String, name: String): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply {
                putInt(ROOM_ID_ARG, roomId)
                putString(MESSAGE_ARG, message)
                putString(NAME_ARG, name)
            }
            return fragment
        }
    }

    /**
     * The adapter is built over this list, so show refills it in place rather than replacing it.
     */
    private val messages = mutableListOf<String>()
    private lateinit var adapter: ArrayAdapter<String>

    /**
     * Missing arguments fall back to the club room.
     */
    private val roomId get() = arguments?.getInt(ROOM_ID_ARG) ?: CLUB_ROOM_ID
    private val service: ChatApiService get() = ServiceFactory.getChatApiService()

    override fun getLayoutResource() = R.layout.chat_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // A missing or empty name shows the default chat title.
        setToolbarTitle(arguments?.getString(NAME_ARG).orEmpty().ifEmpty { getString(R.string.chat_title) })
        showToolbarBackButton(true)
        adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, messages)
        view.findViewById<ListView>(R.id.chatMessages).adapter = adapter
        val input = view.findViewById<EditText>(R.id.chatInput)
        // The field is prefilled only on first creation, so text restored with the view is kept.
        if (savedInstanceState == null) input.setText(arguments?.getString(MESSAGE_ARG).orEmpty())
        view.findViewById<View>(R.id.chatSend).setOnClickListener {
            val text = input.text.toString().trim()
            // Whitespace-only input sends nothing. The field is cleared only after the reply is
            // shown, so a failed send keeps the text.
            if (text.isNotEmpty()) show(service.sendMessage(roomId, ChatMessageDto(text))) { input.setText("") }
        }
    }

    override fun requestData() {
        show(service.getMessages(roomId))
    }

    private fun show(request: Observable<List<ChatMessageDto>>, onShown: () -> Unit = {}) {
        // Messages with no author are labelled with this string.
        val me = getString(R.string.chat_me)
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    messages.clear()
                    messages.addAll(list.map { "${it.author ?: me}: ${it.text.orEmpty()}" })
                    adapter.notifyDataSetChanged()
                    onShown()
                }, {
                    // On failure the list keeps its old rows and a network error is shown.
                    ErrorHandler().handle(it)
                    showNetworkError()
                })
    }
}
