/*
 * Fetches a string resource by id, formatted with any given arguments.
 */
package bramerex.ru.fitnesskit.base

import androidx.annotation.StringRes

interface ResourcesProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
}
