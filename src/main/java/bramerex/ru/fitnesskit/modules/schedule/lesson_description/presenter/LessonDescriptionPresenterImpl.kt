/*
 * Runs the screen that describes one group lesson. It loads the matching coach, the user's
 * enrolment status and the lesson's free places, then chooses which action the view shows: pay,
 * enrol, disabled or hidden. Requests go to the interactor, which answers through the
 * LessonDescriptionInteractorOutput callbacks implemented here. Those callbacks update
 * lessonStatus and lessonAvailableInfo and drive the view. A successful enrolment or cancellation
 * asks for availability again. Most callbacks use view with !!, so they expect the view to still
 * be attached when they run.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import android.util.Log

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.changeDateFormat
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

class LessonDescriptionPresenterImpl(
        interactor: LessonDescriptionInteractor,
        private val employeesInteractor: EmployeesInteractor,
        private val router: LessonDescriptionRouter,
        val resourcesProvider: ResourcesProvider
) : BasePresenter<LessonDescriptionView, LessonDescriptionInteractor>(interactor),
		LessonDescriptionPresenter,
		LessonDescriptionInteractorOutput {

	/**
	 * Holds the last availability reply. It stays null until receivedLessonAvailable runs, and
	 * while it is null subscribeClicked (for signed-in users), buyClicked and showFullError do
	 * nothing.
	 */
	private var lessonAvailableInfo: LessonAvailable? = null

	/**
	 * Set only when requestData finds an employee with a non-empty coachId equal to the view's
	 * coachId. Until then coachItemClicked ignores clicks.
	 */
	private var coachData: CoachData? = null

	/**
	 * An entry of true means the user is enrolled. receivedLessonAvailable then skips its button
	 * logic. It is set to LessonStatus(true) after enrolling and to null after cancelling.
	 */
	var lessonStatus: LessonStatus? = null

	override fun coachItemClicked() {
		coachData?.let { data -> router.openCoach(data) }
	}

	override fun applyGroupLessonSuccess() {
		lessonStatus = LessonStatus(true)
		YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_GROUP_LESSON)
		view?.hideProgressBar()
		view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_you_enroll_with_arguments, view?.lessonData?.name ?: ""))
		view?.showRecordInfo()
		// Refreshes the slot count after enrolling. Because lessonStatus.entry is now true, the
		// reply updates the slots but not the button.
		interactor.isLessonAvailable(view!!.lessonData.appointmentId, view!!.lessonData.date)
	}

	override fun error() {
		view?.hideProgressBar()
		view?.showCommonErrorMessage()
	}

	override fun lightError() {
		view?.hideProgressBar()
	}

	override fun applyError(message: String) {
		view?.hideProgressBar()
		// An empty or whitespace-only server message falls back to the generic error.
		if (!message.isBlank()) {
			view?.showDialog(message = message)
		} else {
			view?.showCommonErrorMessage()
		}
	}

	override fun availableSlotsFinishedError() {
		view?.hideProgressBar()
		view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_places))
	}

	override fun lessonCancelled() {
		view?.hideProgressBar()
		view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success))
		// Clearing the status lets the next availability reply rebuild the enrol or pay button.
		// The button stays disabled until then.
		lessonStatus = null
		view?.showAppointmentButtonDisabled()
		interactor.isLessonAvailable(view!!.lessonData.appointmentId, view!!.lessonData.date)
	}

	override fun lessonCancelError(description: String) {
		view?.hideProgressBar()
		val errorDescription = if (description.isEmpty()) {
			resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_cancel_lesson)
		} else {
			description
		}
		// When this setting is on, the failure goes to the view's dedicated cancel-error alert
		// instead of a plain dialog.
		if (Settings.CANCEL_GROUP_LESSON_IN_CHAT) {
			view!!.showLessonCancelErrorAlert(errorDescription)
		} else {
			view!!.showDialog(message = errorDescription)
		}
	}

	override fun writeToChatClicked() {
		val preparedData = view!!.lessonData
		// The prefilled chat text holds the lesson name, its date reformatted by prepareDate, and
		// the start time.
		val message = resourcesProvider.getString(
				R.string.schedule_lesson_descr_write_to_chat_to_cancel,
				preparedData.name,
				prepareDate(preparedData.dateFormatted),
				preparedData.startTime
		)
		router.openChat(message)
	}

	/**
	 * Converts a date string from the DateFormatterJson pattern to a two-digit day followed by the
	 * month name in the Russian locale.
	 */
	private fun prepareDate(date: String): String {
		val originalFormat = DateFormatterJson
		val requiredFormat = SimpleDateFormat("dd MMMM", Locale("ru", "RU"))
		return date.changeDateFormat(originalFormat, requiredFormat)
	}

	override fun requestData() {
		// The coach lookup is asynchronous and filters on the computation thread. An empty match
		// list is dropped by filter, so the subscriber runs only with at least one match. That
		// means coachItemEnable is called here only with true.
		employeesInteractor.getEmployees(cacheMode = CacheMode.WITH_BACKUP)
				.observeOn(Schedulers.computation())
				.map { employees -> return@map employees.filter { !it.coachId.isEmpty() && it.coachId.equals(view?.coachId) } }
				.filter { employees -> return@filter employees.isNotEmpty() }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWithErrorLogConsumer {
					view?.coachItemEnable(it.isNotEmpty())
					it.firstOrNull()?.let { data -> coachData = data }
				}
		// Signed-in users see a disabled button until record status arrives. Guests get the enrol
		// button, which sends them to SMS login in subscribeClicked.
		if (User.instance.isAuthenticated) {
			view!!.showAppointmentButtonDisabled()
			interactor.requestRecordStatus(view!!.lessonData.appointmentId)
		} else {
			view!!.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
		}
		interactor.isLessonAvailable(view!!.lessonData.appointmentId, view!!.lessonData.date)

		view!!.showAvailableSlotsLoadingAnimation()
	}

	override fun receivedLessonAvailable(lessonAvailable: LessonAvailable) {
		view?.hideProgressBar()
		view?.hideRefreshProgressBar()
		lessonAvailableInfo = lessonAvailable
		// The reply is stored before the view check, so later clicks can still use it.
		if (view == null) return
		val preparedDataValue = view!!.lessonData
		// A lesson availability of -1 suppresses the slot count. For AVAILABILITY_UNKNOWN, the
		// second check shows the lesson's own availability, replacing any count shown by the
		// first.
		if (lessonAvailable.availableSlots != LessonAvailable.AVAILABILITY_UNLIMITED && preparedDataValue.availability != -1) {
			view!!.showAvailableSlots(lessonAvailable.availableSlots)
		}
		if (lessonAvailable.availableSlots == LessonAvailable.AVAILABILITY_UNKNOWN && preparedDataValue.availability != -1) {
			view!!.showAvailableSlots(preparedDataValue.availability)
		}

		// An enrolled user keeps the current button.
		if (lessonStatus?.entry == true) return

		// The button is hidden only when three things are true: the lesson has availability -1, it
		// is not paid, and the server flag asks to hide it.
		if (preparedDataValue.availability == -1 && preparedDataValue.pay.not() && lessonAvailable.shouldHideAppointmentButton) {
			view!!.hideAppointmentButton()
			return
		}
		// Examples: price 500 with 3 slots shows the payment button. Price 500 with 0 slots shows
		// NO_SLOTS_AVAILABLE. Price 0 with slots left shows the enrol button, labelled with
		// errorMessage when that is present.
		if (lessonAvailable.price > 0 && lessonAvailable.availableSlots != 0) {
			view!!.showPaymentButton(lessonAvailable.price)
		} else if (lessonAvailable.availableSlots == 0) {
			view!!.showAppointmentButton(LessonDescriptionSettings.NO_SLOTS_AVAILABLE)
		} else {
			view!!.showAppointmentButton(if (lessonAvailable.errorMessage.isNotEmpty()) lessonAvailable.errorMessage else LessonDescriptionSettings.ENROLL_LESSON)
		}
		// These overrides run last. The finished-lessons error code disables the button, and
		// otherwise a guest always gets the enrol button, even where a payment button was just
		// shown.
		if (lessonAvailable.errorCode == LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE) {
			view!!.showAppointmentButtonDisabled()
		} else if (User.instance.isAuthenticated.not()) {
			view!!.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
		}

	}

	override fun userNotauthorized() {
		view?.hideProgressBar()
		view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
	}

	override fun receivedLessonStatus(lessonStatus: LessonStatus) {
		view?.hideProgressBar()
		this.lessonStatus = lessonStatus
		// Only a confirmed entry changes the view. Otherwise the button set in requestData stays
		// until availability arrives.
		if (lessonStatus.entry) {
			view?.showRecordInfo()
		}
	}

	override fun subscribeClicked() {
		// Guests are sent to login before any access or agreement check.
		if (!User.instance.isAuthenticated) {
			router.openSmsLogin()
			return
		}
		lessonAvailableInfo?.let { lessonInfo ->
			if (lessonInfo.access) {
				if (lessonInfo.agreementText.isNotEmpty()) {
					showAgreementDialog(lessonInfo.agreementText)
				} else {
					subscribe()
				}
			} else {
				showFullError()
			}
		}
	}

	private fun showAgreementDialog(agreementText: String) {
		// Only the positive button proceeds to subscribe. The negative button is labelled cancel
		// and just closes the dialog.
		view?.showDialog("", agreementText, negativeButtonText = resourcesProvider.getString(R.string.cancel)) { _, i ->
			if (i == DialogInterface.BUTTON_POSITIVE) {
				subscribe()
			}
		}
	}

	override fun errorClicked() {
		showFullError()
	}

	private fun showFullError() {
		lessonAvailableInfo?.let {
			// Falls back to the generic error when there is no full message.
			if (it.errorMessageFull.isEmpty()) {
				view!!.showCommonErrorMessage()
			} else {
				view!!.showDialog(message = it.errorMessageFull)
			}
		}
	}

	/**
	 * Skips the access and agreement checks. The result comes back through
	 * applyGroupLessonSuccess, applyError or availableSlotsFinishedError.
	 */
	fun subscribe() {
		view!!.showProgressBar()
		interactor.subscribe(view!!.lessonData)
	}

	override fun buyClicked() {
		// The price comes from the last availability reply. The trainer CRM id and name become
		// empty strings when the lesson has no trainer.
		lessonAvailableInfo?.also {
			val preparedDataValue = view!!.lessonData
			val trainerCrm = preparedDataValue.trainer?.crmId ?: ""
			val trainerName = preparedDataValue.trainer?.name ?: ""
			val description = resourcesProvider.getString(R.string.schedule_lesson_descr_description_with_arguments,
					preparedDataValue.dateFormatted,
					preparedDataValue.startTime,
					preparedDataValue.endTime,
					trainerName)
			Log.d("lessons", "item description = $description")
			val extra = JSONObject()
			// The appointment id travels to pre-payment as a JSON string, in the form
			// {"group_appointment_id": id}.
			extra.put("group_appointment_id", preparedDataValue.appointmentId)
			val prePaymentData = PrePaymentData(
					OperationType.GROUP_LESSON,
					preparedDataValue.name,
					description,
					preparedDataValue.serviceId,
					it.price,
					trainerCrm,
					false,
					false,
					"",
					extra.toString())
			router.openPrePayment(prePaymentData)
		}
	}

	override fun cancelClicked() {
		// The progress bar stays up until lessonCancelled or lessonCancelError hides it.
		view!!.showProgressBar()
		interactor.cancelLessonRecord(view!!.lessonData.appointmentId)
	}

	/**
	 * Called back after shareClicked requests the club name. It builds the invite text from the
	 * lesson name, its formatted date, the start time, the club and the share link.
	 */
	override fun clubNameReceived(clubName: String) {
		val preparedDataValue = view!!.lessonData
		val description = resourcesProvider.getString(R.string.schedule_lesson_descr_description_invite_with_arguments,
				preparedDataValue.name,
				MonthNameAndDateFormatter.format(preparedDataValue.date),
				preparedDataValue.startTime,
				clubName,
				PromotionsSettings.SHARE_LINK)
		view!!.showShareDialog(description)
	}

	override fun shareClicked() {
		interactor.getClubName()
	}

}
