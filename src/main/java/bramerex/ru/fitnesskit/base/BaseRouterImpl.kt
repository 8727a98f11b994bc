/*
 * Opens screens through the FragmentNavigator. fragment is optional, and subclasses may override
 * openSmsLogin.
 */
package bramerex.ru.fitnesskit.base

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator

open class BaseRouterImpl(protected val fragmentNavigator: FragmentNavigator, protected val fragment: Fragment? = null) {

    open fun openSmsLogin() {
        fragmentNavigator.navigateToSmsLogin()
    }
}
