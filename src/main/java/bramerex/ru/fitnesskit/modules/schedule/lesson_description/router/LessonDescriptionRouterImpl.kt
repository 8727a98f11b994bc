/*
 * Opens the coach, chat and pre-payment screens by changing the current fragment through the
 * navigator taken from BaseRouterImpl. openSmsLogin is not overridden here, so the implementation
 * inherited from BaseRouterImpl serves it.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.view.CoachFragment

class LessonDescriptionRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), LessonDescriptionRouter {

    override fun openCoach(data: CoachData) {
        fragmentNavigator.changeFragment(CoachFragment.newInstance(data))
    }

    // сообщение о записи уходит в чат клуба
    override fun openChat(message: String) {
        // The message goes to the chat as its second argument, and the third argument is left
        // empty.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(ChatFragment.CLUB_ROOM_ID, message, ""))
    }

    override fun openPrePayment(data: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(data))
    }
}
