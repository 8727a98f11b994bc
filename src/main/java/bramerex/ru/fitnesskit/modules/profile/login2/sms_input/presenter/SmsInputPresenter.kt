/*
 * Declares the single action of submitting an SMS code for a phone.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

interface SmsInputPresenter {
    fun confirmCode(phone: String, code: String)
}
