/*
 * Sends the user from the scheduled lessons screen to chat, training history or a lesson
 * description screen. Each method builds one target fragment and hands it to the fragmentNavigator
 * of the BaseView given to the constructor. The router keeps no other state of its own. Which
 * description screen opens for a timetable lesson depends on the global Settings.DESIGN value read
 * at call time.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

class ScheduledLessonsRouterImpl
    constructor(val fragment: BaseView) : ScheduledLessonsRouter {
    override fun openChat(roomId: Int, name: String) {
        // roomId and name pass straight into the chat fragment's factory, with an empty string as
        // the middle argument.
        val chatFragment = ChatFragment.newInstance(roomId, "", name)
        fragment.fragmentNavigator.changeFragment(chatFragment)
    }

    override fun openHistory() {
        fragment.fragmentNavigator.changeFragment(TrainingHistoryFragment())
    }

    override fun openLessonDescription(lessonData: TimeTableLessonData) {
        // Only TypeDesign.OLD selects the older description fragment; any other design value opens
        // LessonDescriptionFragment2.
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(lessonData))
        } else {
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(lessonData))
        }
    }

    override fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData) {
        fragment.fragmentNavigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(lessonData))
    }
}
