/*
 * Shows one notification as a plain screen: the title goes into the toolbar and the description
 * fills a body text whose phone numbers can be tapped. newInstance stores the notification as a
 * parcelable argument, and initViews reads it back through getNotification.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.PhoneUtils

class MessageFullFragment : BaseFragment<Unit>() {



    override fun initViews(v: View) {
        val notification = getNotification()
        setToolbarTitle(notification.title)
        showToolbarBackButton(true)
        with(PhoneUtils) {
            val text = notification.description
            // addLinkSpanToPhones is an extension from PhoneUtils, reachable here only inside
            // with(PhoneUtils), and the fragment itself is passed to it.
            val body = text.addLinkSpanToPhones(this@MessageFullFragment)

            v.findViewById<ChangeFontTextView>(R.id.body)
                    .setText(body, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod makes the spans in the body respond to taps; without it the links
            // would be drawn but could not be clicked.
            v.findViewById<ChangeFontTextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()
        }
    }



    override fun getLayoutResource(): Int {
        return R.layout.message_full
    }

    private fun getNotification() = arguments?.get(NOTIFICATION_ARG) as? Notification ?: Notification (id = 0, title = "", description = "", date = null, isRead = false)

    override fun shouldShowNotificationsView(): Boolean {
        return false
    }

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        fun newInstance(notification: Notification): MessageFullFragment {
            val bundle = Bundle().apply {
                putParcelable(NOTIFICATION_ARG, notification)
            }
            return MessageFullFragment().apply {
                arguments = bundle
            }
        }
    }

}
