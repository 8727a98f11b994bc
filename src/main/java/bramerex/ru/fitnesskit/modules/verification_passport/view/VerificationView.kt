/*
 * What both verification screens give their presenters: the purchase they carry and a place to
 * show the status text.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationView : BaseView {
    val prePaymentData: PrePaymentData?
    fun showStatus(status: String)
}
