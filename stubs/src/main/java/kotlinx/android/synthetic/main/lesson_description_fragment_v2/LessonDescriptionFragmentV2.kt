// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/lesson_description_fragment_v2.xml
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.lesson_description_fragment_v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.TrainerView
import bramerex.ru.fitnesskit.ui.DefaultIconButton

/**
 * Each accessor uses find, which throws where kotlin-android-extensions returns null:
 * requireView() when the fragment has no view, !! on an absent id; nothing is cached.
 */
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

val Fragment.lessonName: TextView get() = find(R.id.lessonName)
val Fragment.lessonLocation: TextView get() = find(R.id.lessonLocation)
val Fragment.lessonDescriptionTime: TextView get() = find(R.id.lessonDescriptionTime)
val Fragment.lessonDescriptionDescription: TextView get() = find(R.id.lessonDescriptionDescription)
val Fragment.textAbout: TextView get() = find(R.id.textAbout)
val Fragment.textStatus: TextView get() = find(R.id.textStatus)
val Fragment.lessonDescriptionAvailability: TextView get() = find(R.id.lessonDescriptionAvailability)
val Fragment.lessonDescriptionFreeSpace: TextView get() = find(R.id.lessonDescriptionFreeSpace)
val Fragment.lessonDescriptionColor: View get() = find(R.id.lessonDescriptionColor)
val Fragment.imageLoading: ImageView get() = find(R.id.imageLoading)
val Fragment.imageView6: ImageView get() = find(R.id.imageView6)
val Fragment.groupPaidLesson: View get() = find(R.id.groupPaidLesson)
val Fragment.freeSpaceGroup: View get() = find(R.id.freeSpaceGroup)
val Fragment.buttonEnrollToList: View get() = find(R.id.buttonEnrollToList)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = find(R.id.swipeRefresh)
val Fragment.buttonSignupCancelOrBuy: DefaultIconButton get() = find(R.id.buttonSignupCancelOrBuy)
val Fragment.trainerView: TrainerView get() = find(R.id.trainerView)
