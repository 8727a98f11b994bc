package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * The fragment implements this; the presenter drives the screen through it.
 */
interface LessonDescriptionView: BaseView {
    //данные по занятию
    val lessonData: TimeTableLessonData

    /*Управление кнопками*/
    fun showAppointmentButton(title: String)//все состояния кроме покупки
    fun showAppointmentButtonDisabled()
    fun hideAppointmentButton()
    fun showRecordInfo()//запись на занятие
    fun showPaymentButton(price: Float)//покупка занятия

    fun showErrorOnButton(title: String)

    //создание шаринга (сервис) по добавлению друзей
    fun showShareDialog(descriptionInvite: String)
    //получение id тренера
    val coachId: String
    /**
     * true shows the arrow on the trainer item, false hides it.
     */
    fun coachItemEnable(visibility: Boolean)
    //слушатель на спинер для получения слотов
    fun showAvailableSlots(value: Int)
    //прогресс бар на спинер пока не доступны слоты
    fun showAvailableSlotsLoadingAnimation()
    fun hideRefreshProgressBar()

    /**
     * The default does nothing, so an implementation that skips it shows no cancel error.
     */
    fun showLessonCancelErrorAlert(message: String)= Unit
}
