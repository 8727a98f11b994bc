/*
 * What presenters may ask of a screen: progress, errors, dialogs, going back and closing a
 * pull-up.
 */
package bramerex.ru.fitnesskit.base

import android.content.DialogInterface
import bramerex.ru.fitnesskit.app.FragmentNavigator

interface BaseView {
    val fragmentNavigator: FragmentNavigator

    fun showProgressBar()

    fun hideProgressBar()

    fun showCommonErrorMessage()

    fun showNetworkError()

    /**
     * The defaults let Kotlin callers pass only a message. A Java implementation still receives
     * all five arguments.
     */
    fun showDialog(
        title: String = "",
        message: String = "",
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        listener: DialogInterface.OnClickListener? = null
    )

    fun back()

    fun dismissPullUp()
}
