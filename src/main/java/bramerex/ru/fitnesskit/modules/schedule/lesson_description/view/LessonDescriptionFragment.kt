/*
 * Reuses LessonDescriptionFragment2 whole. It changes only how the fragment is built, which
 * assembler wires it, and the dialog shown when cancelling fails.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import android.content.DialogInterface
import android.os.Bundle

import bramerex.ru.fitnesskit.R

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * The lesson screen of the OLD design: the screen of LessonDescriptionFragment2, whose refused
 * cancel offers to write to the chat.
 */
class LessonDescriptionFragment : LessonDescriptionFragment2() {

    companion object {
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment {
            val fragment = LessonDescriptionFragment()
            fragment.arguments = Bundle().apply {
                // Stored under the parent's key, so code that reads LESSON_DATA_ARG finds the
                // lesson data there.
                putParcelable(LessonDescriptionFragment2.LESSON_DATA_ARG, lessonData)
            }
            return fragment
        }
    }

    /**
     * Wired by LessonDescriptionAssembler, which is passed this subclass.
     */
    override fun initPresenter() = LessonDescriptionAssembler().assemble(this)

    override fun showLessonCancelErrorAlert(message: String) {
        // The dialog has an empty title. Only the positive button reaches the presenter; the
        // negative button does nothing here.
        showDialog("", message, getString(R.string.schedule_lesson_descr_write_to_chat),
            getString(R.string.cancel), DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) presenter.writeToChatClicked()
            })
    }
}
