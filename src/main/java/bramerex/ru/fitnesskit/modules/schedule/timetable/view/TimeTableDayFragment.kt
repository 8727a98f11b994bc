/*
 * Shows one day's lessons in a RecyclerView whose rows are drawn by LastAdapter from a shared
 * mutable list. The day is stored in the fragment arguments as formatted text and parsed back when
 * the presenter is asked for lessons. The presenter answers through showLessons, which replaces
 * the list, or through one of the error-screen methods. Each v2 row is drawn in one of three
 * states: cancelled, finished or normal. Taps reach the presenter only for lessons that are
 * neither cancelled nor finished.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import java.util.Calendar
import java.util.Date

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBinding
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2Binding
import bramerex.ru.fitnesskit.modules.schedule.TimeTableAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.UIUtils

class TimeTableDayFragment : BaseFragment<TimeTableDayPresenter>(),
        TimeTableDayView {

    companion object {

        private const val DATE_ARGUMENT = "DATE_ARGUMENT"

        /**
         * Builds the fragment for one day; the date goes through DateFormatterJson into the
         * arguments, and the date getter below parses it back.
         */
        fun newInstance(date: Date): TimeTableDayFragment {
            val result = TimeTableDayFragment()
            val bundle = Bundle()
            bundle.putString(DATE_ARGUMENT, DateFormatterJson.format(date))
            result.arguments = bundle
            return result
        }

    }

    /**
     * Backing store shared by the adapter, the bind and click callbacks and showLessons; callbacks
     * index it by adapter position, so its contents must match what the adapter was last notified
     * about.
     */
    private val list = mutableListOf<Any>()

    /**
     * Each item class picks its own row layout; divider items have no callbacks, and the two
     * lesson item types get separate bind and click handling.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<EmptyDividerItem>(R.layout.component_empty_divider)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<OldTimeTableLessonItem, ComponentTimetableBinding>(R.layout.component_timetable) {
                onBind {
                    onLessonBindOld(it.adapterPosition, it.binding.colorLessonImageView, it.binding.teacherTextView)
                }
                onClick {
                    lessonClicked(it.adapterPosition)
                }
            }
            .map<SurgutTimeTableLessonItem, ComponentTimetableV2Binding>(R.layout.component_timetable_v2) {
                onBind {
                    onLessonBind(it.adapterPosition, it.binding)
                }
                onClick {
                    val item = list[it.adapterPosition] as TimeTableLessonItem
                    // если занятие отменено, то нельзя записаться на него
                    // т.е. ничего не происходит и карточка по нажатию не открыввается
                    if (!item.data.isCancelled)
                        lessonClicked(it.adapterPosition)
                }
            }

    /**
     * Paints the old-layout row's colour marker and fills the teacher text when the trainer has no
     * usable name.
     */
    private fun onLessonBindOld(position: Int, colorView: View, teacherTextView: TextView) {
        val item: TimeTableLessonItem = this.list[position] as TimeTableLessonItem
        val entity: TimeTableLessonData = item.data
        try {
            // Primary colour is set first so it remains when parsing the lesson colour throws, for
            // example on an empty or malformed colour string.
            colorView.setBackgroundColor(Settings.COLOR_PRIMARY)
            val color = Color.parseColor(entity.color)
            colorView.setBackgroundColor(color)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The full name is written only when name is null or blank; a null trainer leaves the text
        // empty.
        if (entity.trainer?.name.isNullOrBlank())
            teacherTextView.text = entity.trainer?.fullName ?: ""
    }

    /**
     * Draws a v2 row: teacher text, trainer-replacement icon, colour marker, then one of three
     * visual states.
     */
    private fun onLessonBind(position: Int, root: ComponentTimetableV2Binding) {
        val item: TimeTableLessonItem = this.list[position] as TimeTableLessonItem
        val entity: TimeTableLessonData = item.data
        if (entity.trainer?.name.isNullOrBlank())
            root.teacherTextView.text = entity.trainer?.fullName ?: ""

        // A replacement shows only when the change flag is set and a new trainer id is present;
        // otherwise just the replacement icon is hidden here and the person icon is left to the
        // state methods.
        if (entity.trainerChange && entity.newTrainerId.isNotEmpty()) {
            root.personImg.visibility = View.GONE
            root.replaceImg.visibility = View.VISIBLE
        } else {
            root.replaceImg.visibility = View.GONE
        }

        // Same fallback as the old layout: the drawable keeps the primary colour if the lesson
        // colour cannot be parsed.
        try {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, root.colorLessonImageView.background)
            val intColor = Color.parseColor(entity.color)
            UIUtils.setColorDrawable(intColor, root.colorLessonImageView.background)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //установка цветов для отмененного, завершившегося и других занятий
        when {
            // Cancelled is checked first, so a cancelled lesson that has also ended is drawn as
            // cancelled.
            entity.isCancelled -> setLessonCancelled(root)
            isLessonFinished(entity) -> setLessonFinished(root)
            else -> setLessonNormalState(entity, root)
        }
    }

    /**
     * Decides whether a lesson has already ended by putting its "HH:mm" end time onto the lesson's
     * date and comparing that moment with now.
     */
    private fun isLessonFinished(entity: TimeTableLessonData): Boolean {
        try {
            // Example: "19:30" gives hour 19 and minute 30; a value with no colon or non-numeric
            // parts throws and lands in the catch, which returns false.
            val endTimeSplit = entity.endTime.split(":")
            val endHour = endTimeSplit[0].toInt()
            val endMinutes = endTimeSplit[1].toInt()

            val lessonDate = Calendar.getInstance()
            lessonDate.time = entity.date
            // Only hour and minute are replaced; seconds and milliseconds keep whatever the lesson
            // date carried.
            lessonDate.set(Calendar.HOUR_OF_DAY, endHour)
            lessonDate.set(Calendar.MINUTE, endMinutes)

            val currentDate = Date()
            // True only when now is past the end and DateFormatterJson renders both moments as the
            // same text. With an end of 19:30 on today's date, 20:00 gives true and 19:00 gives
            // false.
            if (currentDate > lessonDate.time &&
                    DateFormatterJson.format(currentDate) == DateFormatterJson.format(lessonDate.time)) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Resets every view a cancelled or finished bind may have changed, because rows are recycled
     * and would otherwise keep grey colours or hidden icons.
     */
    private fun setLessonNormalState(entity: TimeTableLessonData, root: ComponentTimetableV2Binding) {
        // The teacher colour is skipped when detached, while the lines below call requireContext,
        // which throws in that case.
        val context = context
        if (context != null) {
            root.teacherTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.textDayBlack500NightWhite500))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE

        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayBlack500NightWhite500))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayBlack500NightWhite500))

        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayBlack500NightWhite500))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayBlack500NightWhite500))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayBlack500NightWhite500))

        // These three lines leave the views visible, restoring a recycled row that a cancelled or
        // finished state had hidden; the person icon stays hidden behind a trainer replacement.
        if (root.replaceImg.visibility != View.VISIBLE) root.personImg.visibility = View.VISIBLE
        root.placeTextView.visibility = View.VISIBLE
        root.lessonPlaceImageView.visibility = View.VISIBLE
    }

    /**
     * Marks an ended lesson: the teacher line is replaced by a label, and text and icons turn
     * grey. The colour marker keeps the lesson colour.
     */
    private fun setLessonFinished(root: ComponentTimetableV2Binding) {
        root.teacherTextView.text = getString(R.string.lesson_finished)
        val context = context
        if (context != null) {
            root.teacherTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.textDayGrey500NightGrey400))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE


        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))

    }

    /**
     * Marks a cancelled lesson: a red label replaces the teacher text, and the colour marker is
     * also greyed, which the finished state does not do.
     */
    private fun setLessonCancelled(root: ComponentTimetableV2Binding) {
        root.teacherTextView.text = getString(R.string.lesson_cancelled)
        val context = context
        if (context != null) {
            root.teacherTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE

        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        // Overwrites the lesson colour set earlier in onLessonBind, so cancelled rows never show
        // their own colour.
        var color = ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400)
        UIUtils.setColorDrawable(
                color,
                root.colorLessonImageView.background
        )
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.textDayGrey500NightGrey400))
    }

    /**
     * Single gate for opening a lesson; the safe cast ignores divider rows, and cancelled or
     * finished lessons are dropped. Old-layout rows rely on this check alone, since their click
     * handler has no cancellation test.
     */
    private fun lessonClicked(position: Int) {
        val item: TimeTableLessonItem? = list[position] as? TimeTableLessonItem
        if (item != null && !item.data.isCancelled && !isLessonFinished(item.data))
            presenter.lessonClicked(item)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // The adapter is attached to the RecyclerView found in the inflated layout, so this must
        // run after the view exists.
        adapter.into(requireView().findViewById(R.id.lessonsRecyclerView))
    }

    override fun initPresenter() {
        // Hands this view to TimeTableAssembler, which is expected to set up the presenter used by
        // requestData and lessonClicked.
        TimeTableAssembler().assembleDay(this)
    }

    override fun requestData() {
        // Uses the date parsed from the arguments, so a fragment created through newInstance asks
        // for its own day.
        presenter.requestLessons(date)
    }

    /**
     * Read again on every access: a missing argument becomes an empty string, and when parsing
     * returns null the current moment is used.
     */
    private val date: Date
        get() {
            val stringDate = arguments?.getString(DATE_ARGUMENT).orEmpty()
            return DateFormatterJson.parse(stringDate) ?: Date()
        }

    override fun getFilter(): Filter {
        return Filter.getInstance()
    }

    /**
     * Replaces the whole list and redraws it; an empty result shows a loading-error label instead
     * of rows.
     */
    override fun showLessons(lessons: List<Any>) {
        list.clear()
        list.addAll(lessons)
        adapter.notifyDataSetChanged()
        if (list.isEmpty())
            addErrorLabel(getString(R.string.schedule_timetable_error_loading))
        else
            removeErrorLabel()

        // In the SURGUT design an error screen may have hidden the list and shown the error
        // container, so both are switched back whenever lessons arrive.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView).visibility =
                    View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment).visibility =
                    View.GONE
        }
    }

    override fun showNoNetworkError() {
        // Each error screen gets the list and error container views so addErrorScreen can swap
        // between them.
        addErrorScreen(getString(R.string.shedule_timetable_no_internet_connection),
                R.drawable.not_wifi,
                requireView().findViewById(R.id.lessonsRecyclerView),
                requireView().findViewById(R.id.containerForErrorFragment))
    }

    override fun showAllLessonsFilteredError() {
        addErrorScreen(getString(R.string.schedule_timetable_schedule_not_compiled),
                R.drawable.calendar_circle,
                requireView().findViewById(R.id.lessonsRecyclerView),
                requireView().findViewById(R.id.containerForErrorFragment))
    }

    override fun showLessonsNotFoundError() {
        addErrorScreen(getString(R.string.schedule_timetable_nothing_found),
                R.drawable.sad_smile,
                requireView().findViewById(R.id.lessonsRecyclerView),
                requireView().findViewById(R.id.containerForErrorFragment))
    }

    override fun getLayoutResource(): Int {
        // The SURGUT layout is the one whose rows use the v2 binding and its cancelled and
        // finished states.
        return if (Settings.DESIGN == TypeDesign.SURGUT) {
            R.layout.timetable_date_fragment_v2
        } else {
            R.layout.timetable_date_fragment
        }
    }

}
