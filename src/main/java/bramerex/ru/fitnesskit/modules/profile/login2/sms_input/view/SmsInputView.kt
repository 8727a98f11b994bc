/*
 * Adds to BaseView the one call that reveals the wrong-code message.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view

import bramerex.ru.fitnesskit.base.BaseView

interface SmsInputView : BaseView {
    fun showWrongCode()
}
