/*
 * Navigation targets for the SMS login flow: code input and the welcome screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

interface SmsLoginRouter {
    fun openSmsInput(phone: String)
    fun openWelcome(fullName: String, photo: String)
}
