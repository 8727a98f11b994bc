/*
 * Navigation from a lesson to the coach, to the chat with a message, to SMS login, or to
 * pre-payment.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface LessonDescriptionRouter {
    fun openCoach(data: CoachData)
    fun openChat(message: String)
    fun openSmsLogin()
    fun openPrePayment(data: PrePaymentData)
}
