/*
 * Shows one personal lesson passed in as a Parcelable argument. newInstance stores it in the
 * bundle, and initViewsKotlin reads it back to fill the title, place, time with duration, status
 * styling, description, coach photo and name, and to wire the taps. A coach tap and a confirmed
 * cancel are forwarded to the presenter built by the assembler in initPresenter. getCoachId lets
 * that presenter match the coach against the same argument. If the argument is missing or of
 * another type, no views are filled.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.PersonalLessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenter
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.UIUtils

class PersonalLessonDescriptionFragment : BaseFragment<PersonalLessonDescriptionPresenter>(), PersonalLessonDescriptionView {

    companion object {
        /**
         * Bundle key shared by newInstance for writing and getDescriptionData for reading.
         */
        const val PERSONAL_LESSON_DESCRIPTION_DATA_ARG = "PERSONAL_LESSON_DESCRIPTION_DATA_ARG"
        fun newInstance(lessonData: PersonalLessonDescriptionData): PersonalLessonDescriptionFragment {
            val fragment = PersonalLessonDescriptionFragment()
            val bundle = Bundle()
            bundle.putParcelable(PERSONAL_LESSON_DESCRIPTION_DATA_ARG, lessonData)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initPresenter() {
        PersonalLessonDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        val descriptionData = getDescriptionData()
        // The whole block is skipped when no lesson data is present, leaving the layout defaults
        // and no click handlers.
        descriptionData?.let { data ->
            updateToolbar(data.isApproved)
            // An approved lesson gets the cancel-workout label; a pending one gets the
            // cancel-request label.
            requireView().findViewById<TextView>(R.id.tvCancelRequest).text = if (data.isApproved) getString(R.string.personal_lesson_cancel_workout_text) else getString(R.string.personal_lesson_cancel_request_text)


            // An empty colour leaves the line background untouched. A string that Color.parseColor
            // cannot parse throws, and the catch falls back to Settings.COLOR_PRIMARY.
            if (!data.color.isEmpty()) {
                try {
                    UIUtils.setColorDrawable(Color.parseColor(data.color), requireView().findViewById<View>(R.id.vLine).background)
                } catch (e: Exception) {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, requireView().findViewById<View>(R.id.vLine).background)
                }
            }

            requireView().findViewById<TextView>(R.id.tvTitle).text = data.lessonName
            requireView().findViewById<TextView>(R.id.tvPlace).text = data.place
            // Builds "date | start - end", then appends " | N" plus the minutes string when
            // getDiffMinutesBetweenTwoDates gives a value. If it returns 90, the text ends with "|
            // 90" and the minutes string. When it returns null, orEmpty drops the whole duration
            // part.
            requireView().findViewById<TextView>(R.id.tvTime).text = "${data.date} | ${data.startTime} - ${data.endTime}${getDiffMinutesBetweenTwoDates(data.date, data.startTime, data.endTime)?.let { " | " + it + getString(R.string.text_minutes) }.orEmpty()}"
            // Background, text colour and label of the status all follow isApproved: approved uses
            // the green approved style, otherwise the orange request style.
            requireView().findViewById<TextView>(R.id.tvStatus).setBackgroundResource(if (data.isApproved)
                R.drawable.personal_lesson_approved
            else
                R.drawable.personal_lesson_request
            )

            requireView().findViewById<TextView>(R.id.tvStatus).setTextColor(
                    if (data.isApproved) requireContext().resources.getColor(R.color.text_status_green)
                    else requireContext().resources.getColor(R.color.text_status_orange)
            )

            requireView().findViewById<TextView>(R.id.tvStatus).text = getString(if (data.isApproved)
                R.string.personal_lesson_approved_text
            else
                R.string.personal_lesson_request_text)
            requireView().findViewById<TextView>(R.id.tvDescription).text = data.description

            // The description heading is hidden when the text is null or blank, so no empty
            // section shows.
            requireView().findViewById<TextView>(R.id.tvDescriptionText).visibility = if (data.description.isNullOrBlank()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvCoachPosition).text = data.position
            requireView().findViewById<TextView>(R.id.tvCoachPosition).visibility = if (data.position.isNullOrBlank()) View.GONE else View.VISIBLE
            // The photo is cropped to a circle and shown without animation, with the avatar
            // drawable as the placeholder while it loads.
            Glide.with(requireContext())
                    .load(data.coachImage)
                    .apply(RequestOptions.circleCropTransform())
                    .dontAnimate()
                    .placeholder(R.drawable.avatar)
                    .into(requireView().findViewById<ImageView>(R.id.ivPhoto))

            // First and last name are joined with a single space.
            val name = data.coachName + " " + data.coachLastName
            requireView().findViewById<TextView>(R.id.tvName).text = name
            requireView().findViewById<View>(R.id.iPersonalLessonView).setOnClickListener {
                presenter.coachItemClicked()
            }

            requireView().findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener {
                // Asks for confirmation first. Only the positive button forwards the appointment
                // id and approval flag; the negative button just closes the dialog.
                showDialog("", getString(R.string.scheduled_lessons_cancel_lesson), getString(R.string.button_text_yes).uppercase(),  getString(R.string.button_text_no).uppercase(), DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.cancelClicked(data.appointmentId, data.isApproved)
                    }
                })
            }
        }
    }

    private fun updateToolbar(isApproved: Boolean) {
        setToolbarTitle(if (isApproved) getString(R.string.personal_lesson_description_title_workout) else getString(R.string.personal_lesson_description_title_request))
        showToolbarBackButton(true)
        val image = ImageView(context)
        image.setImageResource(R.drawable.ic_more_calendar)
        addViewToToolbar(image)
        // Opens the system calendar at the current time
        image.setOnClickListener {
            val builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            val millis = System.currentTimeMillis()
            // appendId adds the millisecond timestamp as the last path segment, giving a calendar
            // URI of the form time/<millis> that the view intent opens.
            ContentUris.appendId(builder, millis)
            val intent = Intent(Intent.ACTION_VIEW)
                    .setData(builder.build())
            startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int = R.layout.personal_lesson_description_fragment

    private fun getDescriptionData(): PersonalLessonDescriptionData? {
        // "as?" returns null both when the argument is absent and when it holds another type.
        return arguments?.getParcelable<Parcelable>(PERSONAL_LESSON_DESCRIPTION_DATA_ARG) as? PersonalLessonDescriptionData
    }

    override fun getCoachId(): String {
        // Returns an empty string when no lesson data exists; the presenter's extractCoach never
        // matches an empty id.
        return getDescriptionData()?.coachId.orEmpty()
    }

}
