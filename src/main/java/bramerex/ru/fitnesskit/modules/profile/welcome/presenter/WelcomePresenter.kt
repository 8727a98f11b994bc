/*
 * The welcome screen's single action: its continue button.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.presenter

interface WelcomePresenter {
    fun continueBtnClicked()
}
