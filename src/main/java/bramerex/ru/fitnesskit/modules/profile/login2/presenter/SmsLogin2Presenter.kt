/*
 * A single action: submitting the entered phone number.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.presenter

interface SmsLogin2Presenter {
    fun submitButtonClicked(phone: String)
}
