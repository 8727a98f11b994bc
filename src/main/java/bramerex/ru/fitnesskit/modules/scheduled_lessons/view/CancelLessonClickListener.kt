/*
 * On click, a yes/no dialog opens through the parent fragment for the PersonalLessonItem this
 * listener was built with.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.content.DialogInterface
import android.view.View

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

// Asks the user to confirm before the personal lesson is cancelled.
internal class CancelLessonClickListener
(val parent: ScheduledLessonsFragment,
 val item: PersonalLessonItem) : View.OnClickListener {
    override fun onClick(view: View) {
        // The dialog's answer handler gets this listener itself, whose public parent and item vals
        // carry the context for that answer.
        val listener: DialogInterface.OnClickListener = DialogClickListener(this)
        // The title is passed as an empty string, and the message and button labels are read from
        // string resources on each click.
        this.parent.showDialog("",
                this.parent.getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
                this.parent.getString(R.string.button_text_yes),
                this.parent.getString(R.string.button_text_no),
                listener
        )
    }
}
