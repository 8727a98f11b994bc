/*
 * What the pre-payment presenter needs from its screen: the purchase data, and showing the club,
 * the purchase rows, the deposits and the deposit choice dialog.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PrePaymentView : BaseView {
    val prePaymentData: PrePaymentData?
    fun showClub(club: ClubData)
    fun showBranches(items: List<Any>)
    fun showDeposits(items: List<DepositItem>)
    fun showDepositChoiceDialog()
}
