/*
 * List adapter for notifications that keeps no data of its own. Its count and items come from the
 * presenter on every call, so the list shows whatever the presenter holds when it is redrawn.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter
import bramerex.ru.fitnesskit.util.DateTimeFormatter

class MessagesAdapter(context: Context?, private val presenter: NotificationsPresenter) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = presenter.getMessagesCount()

    override fun getItem(position: Int): Notification = presenter.getNotification(position)

    /**
     * The notification id doubles as the row id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given, otherwise inflates a new one.
        val view = convertView ?: inflater.inflate(R.layout.message_item, parent, false)
        val notification = getItem(position)
        view.findViewById<TextView>(R.id.messageTitle).text = notification.title
        // A missing date shows as empty text.
        view.findViewById<TextView>(R.id.messageDate).text = notification.date?.let { DateTimeFormatter.format(it) } ?: ""
        view.findViewById<TextView>(R.id.messageText).text = notification.description
        // The unread marker shows only for unread notifications. Both states must be set because
        // rows are reused.
        view.findViewById<View>(R.id.messageUnread).visibility = if (notification.isRead) View.GONE else View.VISIBLE
        return view
    }
}
