/*
 * Shows one scheduled lesson and switches its booking, cancel and buy controls as the presenter
 * directs. The lesson comes from the fragment arguments that newInstance writes. initViewsKotlin
 * fills the static fields from it once. After that, the presenter built by
 * LessonDescriptionAssembler drives the button and the slot-count views through the
 * LessonDescriptionView callbacks. A single button, buttonSignupCancelOrBuy, serves for enrolling,
 * cancelling, buying and error states, and the callbacks change its title, type and click listener
 * as each one needs. Once changeUserBlock has shown the placeholder image, imageName stops later
 * slot counts from appearing.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.yandex.metrica.YandexMetrica

import kotlinx.android.synthetic.main.lesson_description_fragment_v2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

open class LessonDescriptionFragment2 : BaseFragment<LessonDescriptionPresenter>(),LessonDescriptionView {
    override fun showLessonCancelErrorAlert(message: String) {
        super.showLessonCancelErrorAlert(message)
    }

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * Stores the lesson as a parcelable under LESSON_DATA_ARG; lessonData and coachId read it
         * back from the arguments.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment2 {
            val fragment = LessonDescriptionFragment2()
            val args = Bundle().apply {
                putParcelable(LESSON_DATA_ARG, lessonData)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Loaded in initViewsKotlin and stays null before that; showAvailableSlotsLoadingAnimation
     * starts it on imageLoading.
     */
    private var animateRotate: Animation? = null
    /**
     * Set only by changeUserBlock, from the tag of imageView6; once it equals "ic_no_lesson",
     * showAvailability returns without showing anything.
     */
    private var imageName: String? = null

    override fun initPresenter() = LessonDescriptionAssembler().assemble(this)

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource() = R.layout.lesson_description_fragment_v2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_lesson))
        showToolbarBackButton(true)

        ImageView(context).apply {
            setImageResource(R.drawable.ic_favourites)
        }
        val shareIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_add_friend)
            setOnClickListener {
                presenter.shareClicked()
            }
        }
        addViewToToolbar(shareIcon)

        // Runs before animateRotate is loaded; it reads lessonData, so the arguments must already
        // be set.
        showLessonDescription(lessonData)

        animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)

        lessonDescriptionAvailability?.setTextColor(Settings.COLOR_PRIMARY)
        swipeRefresh.setOnRefreshListener { requestData() }
    }

    /**
     * Reads the arguments again on each access; when they or the parcelable are missing, a new
     * default TimeTableLessonData is returned.
     */
    override val lessonData: TimeTableLessonData get() {
        val data = arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)
        return data ?: TimeTableLessonData()
    }

    private fun showAskDialog() {

        // Only the positive button reaches presenter.cancelClicked; the negative button triggers
        // nothing here.
        val click = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.cancelClicked()
            }
        }
        showDialog(
            "",
            getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no),
            click
        )
    }

    /**
     * Chooses the action from the current button text: a title containing ENROLL_LESSON calls
     * subscribeClicked, and any other title, such as one set by showErrorOnButton, calls
     * errorClicked.
     */
    private fun subscribe() {
        when (buttonSignupCancelOrBuy.getButtonText()
            .contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            true -> presenter.subscribeClicked()
            false -> presenter.errorClicked()
        }
    }

    //видимость кнопок записи
    override fun showAppointmentButton(title: String) {
        textStatus.visibility = View.GONE

        // NO_SLOTS_AVAILABLE gets BUTTON_TYPE_DISABLE, the same type the disabled button uses;
        // every other title gets BUTTON_TYPE_ENABLE.
        val buttonState = when (title) {
            LessonDescriptionSettings.NO_SLOTS_AVAILABLE -> DefaultIconButton.BUTTON_TYPE_DISABLE
            else -> DefaultIconButton.BUTTON_TYPE_ENABLE
        }
        buttonSignupCancelOrBuy.changeButtonStateOrType(buttonState)
        //включить кнопку для записи
        buttonSignupCancelOrBuy.setOnClickListener { subscribe() }

        // The three listed titles go through changeUserBlock, which also shows the placeholder and
        // sets the button title; for example, NO_SLOTS_AVAILABLE gets the disabled type and also
        // reveals buttonEnrollToList. Every other title is only written on the button.
        if (listOf(
                LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                LessonDescriptionSettings.NO_APPOINTMENT,
                LessonDescriptionSettings.LESSON_FINISHED
            ).contains(title)
        ) changeUserBlock(title)
        else buttonSignupCancelOrBuy.setButtonTitle(title)
    }

    //убираем кнопку
    override fun showAppointmentButtonDisabled() {
        //убираем кнопку
        buttonSignupCancelOrBuy.isEnabled = false
        // BUTTON_TYPE_DISABLE is also what NO_SLOTS_AVAILABLE uses in showAppointmentButton.
        buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_DISABLE)
    }

    ///Кнопка записи на занятие
    override fun showRecordInfo() {
        // Also called from showLessonDescription when the lesson already has an appointment.
        textStatus.visibility = View.VISIBLE
        textStatus.text = getString(R.string.schedule_lesson_descr_text_lesson_is_sheduled)
        //кнопка отмена записи
        buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.schedule_lesson_descr_button_text_cancel_lesson))
        // BUTTON_TYPE_CANCEL is used only here, for the cancel-booking button.
        buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_CANCEL)
        //при нажатии на кнопку отмена
        buttonSignupCancelOrBuy.setOnClickListener { showAskDialog() }
    }

    //видимость кнопок покупки занятия
    override fun showPaymentButton(price: Float) {
        groupPaidLesson.visibility = View.VISIBLE
        buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)

        // The formatted price goes into the buy string resource together with
        // PaymentSettings.CURRENCY_SYMBOL.
        val balance = BalanceFormatter().formatBalance(price)
        buttonSignupCancelOrBuy.setButtonTitle(
            getString(
                R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                balance,
                PaymentSettings.CURRENCY_SYMBOL
            )
        )
        buttonSignupCancelOrBuy.setOnClickListener { presenter.buyClicked() }
    }

    /**
     * Falls back to an empty string when the arguments, the trainer or its crmId are missing.
     */
    override val coachId: String get() {
        return arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId
            ?: ""
    }

    override fun coachItemEnable(visibility: Boolean) {
        trainerView.showHideArrow(visibility)
    }

    override fun showAvailableSlotsLoadingAnimation() {
        lessonDescriptionAvailability.text = ""
        lessonDescriptionAvailability.visibility = View.GONE

        // An availability of -1 is treated as having no count: the spinner stays hidden. Any other
        // value shows the spinner at full alpha and starts it rotating.
        if (lessonData.availability != -1) {
            imageLoading.alpha = 1f
            imageLoading.startAnimation(animateRotate)
            imageLoading.visibility = View.VISIBLE
        } else {
            imageLoading.animation = null
            imageLoading.visibility = View.GONE
        }
    }

    override fun showAvailableSlots(value: Int) {
        // Clears the rotation, then fades the spinner to transparent over 300 ms; the count is
        // shown only when the fade ends, and nothing happens if imageLoading is null.
        imageLoading?.apply {
            animation = null
            animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // после скрытия индикатора показываем количество мест
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        // The count is shown as plain digits, so a value of 5 becomes "5".
                        showAvailability(value.toString())
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }

    internal fun showAvailability(text: String) {
        // After changeUserBlock has shown the no-lesson placeholder, the slot count is kept
        // hidden.
        if(imageName == "ic_no_lesson") return

        lessonDescriptionAvailability?.apply {
            // Starts from transparent and fades in over 500 ms; setListener(null) removes any
            // listener left on this view's animator.
            alpha = 0f
            visibility = View.VISIBLE
            this.text = text
            animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null)
        }
    }


    /*Убираем кнопку записи и возможность записи для текущего пользователя*/
    override fun hideAppointmentButton() {
        // Disables the button first, then shows the NO_ENTRY placeholder, which also writes
        // NO_ENTRY as the button title.
        showAppointmentButtonDisabled()
        changeUserBlock(LessonDescriptionSettings.NO_ENTRY)
    }

    /**
     * Leaves the existing click listener in place, so a later tap reaches subscribe, which calls
     * errorClicked unless the title contains ENROLL_LESSON.
     */
    override fun showErrorOnButton(title: String) {
        buttonSignupCancelOrBuy.setButtonTitle(title)
        buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)
    }

    /*Открытие шеринга*/
    override fun showShareDialog(descriptionInvite: String) {
        // The analytics event is reported before the chooser opens, whether or not the user then
        // shares.
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, descriptionInvite)
        sendIntent.type = "text/plain"
        // The chooser is given a null title.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun hideRefreshProgressBar() {
        swipeRefresh.isRefreshing = false
    }

    /*Через группы меняет изображение и перекрученный текст*/
    private fun changeUserBlock(title: String) {
        freeSpaceGroup.visibility = View.VISIBLE
        // The tag is set before imageName reads it back, so imageName becomes "ic_no_lesson".
        imageView6.tag = "ic_no_lesson"
        imageView6.setImageResource(R.drawable.ic_no_lesson)
        imageName = imageView6.tag.toString()
        lessonDescriptionFreeSpace.text = title
        // buttonEnrollToList is shown only for NO_SLOTS_AVAILABLE, and nothing in this code hides
        // it again.
        if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) {
            buttonEnrollToList.apply {
                visibility = View.VISIBLE
            }
        }
        buttonSignupCancelOrBuy.setButtonTitle(title)
    }

    private fun showLessonDescription(data: TimeTableLessonData) {
        lessonName.text = data.name!!.trim()
        // trainerView starts hidden and becomes visible only when the lesson has a trainer. A
        // blank trainer name falls back to fullName.
        trainerView.visibility = View.GONE
        lessonLocation.text = data.place

        val trainer = data.trainer
        trainer?.apply {
            val trainerName = if (name.isBlank()) fullName else name
            trainerView.setTitle(trainerName)
            trainerView.visibility = View.VISIBLE
            trainerView.showHideArrow(false)
        }
        // Avatar and subtitle are set even without a trainer, using empty strings.
        trainerView.setAvatar(data.trainer?.imageUrl ?: "")
        trainerView.setSubtitle(data.trainer?.position?.trim() ?: "")

        trainerView.setOnClickListener { presenter.coachItemClicked() }

        // As in showAvailableSlotsLoadingAnimation, -1 hides the free-space group.
        if (data.availability != -1) {
            freeSpaceGroup.visibility = View.VISIBLE
            lessonDescriptionAvailability.text = data.availability.toString()
        } else freeSpaceGroup.visibility = View.GONE

        if (data.appointment) showRecordInfo()
        if (data.pay) groupPaidLesson.visibility = View.VISIBLE

        /*Заполнение поля с продолжительностью занятия*/
        val lessonTime = StringBuilder()
        // With start "10:00" and end "11:00", the text becomes "<date> | 10:00 - 11:00", followed
        // by " | 60" and the minutes text if a duration is found. If there is no start time, the
        // end time follows the date directly.
        lessonTime.append(data.dateFormatted)
        if (!data.startTime.isNullOrEmpty()) {
            lessonTime.append(" | ")
            lessonTime.append(data.startTime)
            lessonTime.append(" - ")
        }
        if (!data.endTime.isNullOrEmpty()) {
            lessonTime.append(data.endTime)
        }
        tryFillLessonDuration(data, lessonTime)

        lessonDescriptionTime.text = lessonTime

        // Any exception while parsing the lesson color, such as an unrecognised color string,
        // falls back to colorPrimary.
        try {
            lessonDescriptionColor.setBackgroundColor(Color.parseColor(data.color))
        } catch (e: Exception) {
            lessonDescriptionColor.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
        // Makes the links added by setWebAndPhoneNumberLinks clickable.
        lessonDescriptionDescription.movementMethod =
            LinkMovementMethod.getInstance()
        // An empty description hides only the textAbout heading, and the description text is left
        // unset.
        if (data.description.isNullOrEmpty()) textAbout.visibility = View.GONE
        else lessonDescriptionDescription.text =
            data.description.setWebAndPhoneNumberLinks(this)
    }


    /**
     * Appends the duration only when getDiffMinutesBetweenTwoDates returns a non-null value for
     * the date, start and end strings.
     */
    private fun tryFillLessonDuration(data: TimeTableLessonData, resultDate: StringBuilder) {
        getDiffMinutesBetweenTwoDates(
            data.dateFormatted,
            data.startTime,
            data.endTime
        )?.let { durationInMinutes ->
            resultDate.append(" | ")
            resultDate.append(durationInMinutes.toString())
            resultDate.append(getString(R.string.text_minutes))
        }

    }
}
