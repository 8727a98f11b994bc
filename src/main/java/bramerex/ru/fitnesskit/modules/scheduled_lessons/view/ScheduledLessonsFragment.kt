/*
 * Shows the member's group and personal lessons in one ListView. The presenter fills the shared
 * lessons list through showLessons. The inner adapter and the item click listener both index into
 * that same list, so a row's position matches the item passed to lessonClicked. Group rows arrive
 * as TimeTableLessonData and personal rows as PersonalLessonItem, and only personal rows get
 * cancel and chat actions.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.toolbarButton
import bramerex.ru.fitnesskit.modules.scheduled_lessons.ScheduledLessonsAssembler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

class ScheduledLessonsFragment : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView {

    /**
     * Backing store for the adapter. It is refilled in place and never reassigned, so the adapter
     * and the click listener always see the current rows.
     */
    private val lessons = mutableListOf<Any>()
    private val adapter = LessonsAdapter()

    override fun initPresenter() {
        ScheduledLessonsAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.schedule_list_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.scheduled_lessons_title))
        showToolbarBackButton(true)
        addViewToToolbar(toolbarButton(R.string.scheduled_lessons_history) { presenter.historyClicked() })
        val listView = view.findViewById<ListView>(R.id.list)
        listView.adapter = adapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            presenter.lessonClicked(lessons[position])
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Copies into the field before notifying the adapter. An empty result shows the no-lessons
     * label, and any other result removes it.
     */
    override fun showLessons(lessons: List<Any>) {
        this.lessons.clear()
        this.lessons.addAll(lessons)
        adapter.notifyDataSetChanged()
        if (lessons.isEmpty()) addErrorLabel(getString(R.string.scheduled_lessons_no_lessons))
        else removeErrorLabel()
    }

    private inner class LessonsAdapter : BaseAdapter() {
        override fun getCount() = lessons.size

        override fun getItem(position: Int) = lessons[position]

        override fun getItemId(position: Int) = position.toLong()

        /**
         * Rows are recycled through convertView, so each branch sets the visibility of both cancel
         * and chat. Without that, a reused personal row would keep its buttons on a group row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = convertView
                    ?: LayoutInflater.from(parent.context).inflate(R.layout.scheduled_lesson_item, parent, false)
            val title = row.findViewById<TextView>(R.id.lessonTitle)
            val time = row.findViewById<TextView>(R.id.lessonTime)
            val place = row.findViewById<TextView>(R.id.lessonPlace)
            val cancel = row.findViewById<TextView>(R.id.lessonCancel)
            val chat = row.findViewById<TextView>(R.id.lessonChat)
            when (val item = lessons[position]) {
                is TimeTableLessonData -> {
                    title.text = item.name
                    time.text = "${item.dateFormatted} | ${item.startTime} - ${item.endTime}"
                    place.text = item.place
                    cancel.visibility = View.GONE
                    chat.visibility = View.GONE
                }
                is PersonalLessonItem -> {
                    // The title is the lesson name, a middle dot and the approval status, as in
                    // Yoga · followed by the approved or request text. A null name leaves only the
                    // dot and the status.
                    val status = getString(if (item.data.isApproved) R.string.personal_lesson_approved_text
                    else R.string.personal_lesson_request_text)
                    title.text = "${item.data.lessonName.orEmpty()} · $status"
                    time.text = "${item.data.date} | ${item.data.startTime} - ${item.data.endTime}"
                    place.text = item.data.place
                    cancel.visibility = View.VISIBLE
                    // The cancel tap goes through CancelLessonClickListener. DialogClickListener,
                    // built around one, calls presenter.cancelClicked only on the dialog's
                    // positive button.
                    cancel.setOnClickListener(CancelLessonClickListener(this@ScheduledLessonsFragment, item))
                    // The chat action shows only for a non-zero roomId; its tap hands the item to
                    // the presenter, which opens that room.
                    chat.visibility = if (item.data.roomId != 0) View.VISIBLE else View.GONE
                    chat.setOnClickListener { presenter.chatClicked(item) }
                }
            }
            return row
        }
    }
}
