/*
 * Shows one notification in detail: title and date in the info colour, a body with tappable phone
 * links, and a share button in the toolbar. newInstance packs the notification into the arguments
 * bundle. initViewsKotlin reads the notification back through getNotification, fills the views and
 * wires the share button. A tap on that button reports an analytics event and hands a composed
 * text to CommonUtils.share.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yandex.metrica.YandexMetrica

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.DateTimeFormatter
import bramerex.ru.fitnesskit.util.PhoneUtils

class NotificationDescriptionFragment : BaseFragment<Unit>() {


    override fun getLayoutResource(): Int {
        return R.layout.notification_description
    }

    override fun initViewsKotlin(v: View?, savedInstanceState: Bundle?) {
        setToolbarTitle("Уведомление")
        showToolbarBackButton(true)
        // The share icon is built in code and added to the toolbar rather than taken from the
        // layout; its content description gives it a spoken label.
        val shareImage = ImageView(context)
        shareImage.setImageResource(R.drawable.ic_share)
        shareImage.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(shareImage)
        val notification = getNotification()
        requireView().findViewById<ChangeFontTextView>(bramerex.ru.fitnesskit.R.id.title).setTextColor(
                MessageSettings.INFO_TEXT_COLOR
        )

        requireView().findViewById<ChangeFontTextView>(bramerex.ru.fitnesskit.R.id.title).text = notification.title

        requireView().findViewById<ChangeFontTextView>(bramerex.ru.fitnesskit.R.id.date).setTextColor(
                MessageSettings.INFO_TEXT_COLOR
        )
        // With a null date the date label keeps whatever text the layout gives it.
        notification.date?.let { requireView().findViewById<ChangeFontTextView>(bramerex.ru.fitnesskit.R.id.date).text = DateTimeFormatter.format(it) }
        with(PhoneUtils) {
            val text = notification.description
            val body = text.addLinkSpanToPhones(this@NotificationDescriptionFragment)

            requireView().findViewById<TextView>(R.id.body).setText(body, TextView.BufferType.SPANNABLE)
            requireView().findViewById<TextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()
        }

        shareImage.setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            // The shared text is the title, the word от, the date in its own string form (not
            // passed through DateTimeFormatter as the label is), a newline, and then the
            // description followed by a trailing space.
            CommonUtils.share("${notification.title} от ${notification.date}.\n${notification.description} ", activity)

        }
    }

    /**
     * Missing arguments, or a value of another type, give an empty notification with id 0, empty
     * strings and no date, so the screen shows blank fields instead of failing.
     */
    private fun getNotification() = arguments?.get(NOTIFICATION_ARG) as? Notification ?: Notification(
            id = 0,
            title = "",
            description = "",
            date = null,
            isRead = false
    )


    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        fun newInstance(notification: Notification): NotificationDescriptionFragment {
            val bundle = Bundle().apply {
                putParcelable(NOTIFICATION_ARG, notification)
            }
            return NotificationDescriptionFragment().apply {
                arguments = bundle
            }
        }
    }

}
