package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.os.Bundle

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * The lesson screen of the OLD design: the same screen as LessonDescriptionFragment2.
 */
class LessonDescriptionFragment : LessonDescriptionFragment2() {

    companion object {
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment {
            val fragment = LessonDescriptionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(LessonDescriptionFragment2.LESSON_DATA_ARG, lessonData)
            }
            return fragment
        }
    }

    override fun initPresenter() = LessonDescriptionAssembler().assemble(this)
}
