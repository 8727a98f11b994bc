/*
 * Navigation contract: open whichever module is pending after the welcome screen.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.router

interface WelcomeRouter {
    fun openPendingModule()
}
