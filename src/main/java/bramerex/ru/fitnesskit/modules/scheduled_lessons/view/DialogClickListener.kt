package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.content.DialogInterface

// Cancels the personal lesson once the user answers Yes.
internal class DialogClickListener(val listener: CancelLessonClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.parent.presenter.cancelClicked(listener.item)
        }
    }
}
