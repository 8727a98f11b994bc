/*
 * Lists notifications in a ListView fed by MessagesAdapter, while the presenter holds the data and
 * receives clicks. initPresenter hands the wiring to NotificationsAssembler, initViewsKotlin
 * builds the list, requestData asks the presenter to load, and updateView redraws the screen based
 * on the presenter's message count.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.assembler.NotificationsAssembler
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter

class NotificationsFragment : BaseFragment<NotificationsPresenter>(), NotificationsView {

    /**
     * Set in initViewsKotlin and used by updateView, so updateView must not run before the views
     * are built.
     */
    private lateinit var adapter: MessagesAdapter

    override fun initPresenter() {
        NotificationsAssembler().assemble(this)
    }

    override fun initViewsKotlin(v: View?, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.messages_text_notifications))
        showToolbarBackButton(true)
        val listView = v?.findViewById<ListView>(R.id.list_view)
        adapter = MessagesAdapter(context, presenter)
        listView?.adapter = adapter
        listView?.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id -> presenter.notificationClicked(position) }
    }

    override fun requestData() = presenter.requestNotifications()

    override fun getLayoutResource(): Int {
        return R.layout.messages_fragment
    }

    override fun updateView() {
        // With zero messages the error label is shown; the adapter is notified either way, so no
        // row of an earlier list stays drawn.
        if (presenter.getMessagesCount() == 0) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
        }
        adapter.notifyDataSetChanged()
    }

    override fun shouldShowNotificationsView(): Boolean {
        return false
    }

}
