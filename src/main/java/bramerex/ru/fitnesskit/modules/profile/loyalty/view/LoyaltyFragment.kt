/*
 * Shows a loyalty screen built from one BonusInfoItem stored in the fragment's arguments by
 * newInstance. initViewsKotlin sets the toolbar and then reads the item back; when it is present,
 * the view fills the bonus card, the per-status purchase and discount columns, a progress bar and
 * a message about the next status. The status list is read by position: the first and last entries
 * set the bounds of the progress bar and of the messages, and each entry fills the child view at
 * the same index.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.loyalty_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.LoyaltyAssembler
import bramerex.ru.fitnesskit.util.UIUtils

class LoyaltyFragment : BaseFragment<Unit>() {

    /**
     * Read again from the arguments on each access; it is null when the fragment was created
     * without newInstance.
     */
    private val bonusInfoItem: BonusInfoItem?
        get() = arguments?.getParcelable(BONUS_INFO_ARGUMENT)

    override fun initPresenter() {
        super.initPresenter()
        LoyaltyAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.loyalty_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.bonus_screen_title))
        showToolbarBackButton(true)
        // Without an item only the title and back button are set, and every data view keeps its
        // layout contents.
        val item = bonusInfoItem ?: return
        bonusInfoCard.initView(item)
        bonusInfoCard.hideArrow()
        initStatuses(item)
        initMainProgress(item)
        initInfoText(item)
        // toInt drops the fraction, so 1500.9 purchases shows as "1500" followed by the currency
        // symbol.
        allPurchases.text = "${item.purchases.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}"
    }

    private fun initStatuses(bonusInfoItem: BonusInfoItem) {
        // The status at index i fills the i-th child of both purchasesLayout and discountsLayout.
        // A child that is missing or is not a TextView is skipped by the safe cast, and children
        // past the end of the list keep their layout text.
        for (index in bonusInfoItem.statuses.indices) {
            val item = bonusInfoItem.statuses[index]
            (purchasesLayout.getChildAt(index) as? TextView)?.text = item.purchasesFormatted
            (discountsLayout.getChildAt(index) as? TextView)?.apply {
                text = "${item.discount}%"
                // If the fragment has no context, the discount text is still set but no color is
                // applied.
                this@LoyaltyFragment.context?.let {
                    val color = UIUtils.parseColor(
                        item.firstColor,
                        ContextCompat.getColor(it, R.color.base_status_bonus_info_first_color)
                    )
                    // The same parsed color tints both the background drawable and the text, so
                    // the two always match.
                    UIUtils.setColorDrawable(color, background)
                    setTextColor(ColorStateList.valueOf(color))
                }
            }
        }
    }

    private fun initMainProgress(bonusInfoItem: BonusInfoItem) {
        // The last status threshold becomes the full scale. For example, with a last threshold of
        // 30000 and purchases of 12000, the secondary progress is 12000 out of 30000. With no
        // statuses the bar is left as it is.
        bonusInfoItem.statuses.lastOrNull()?.let {
            purchasesFullProgress.max = it.purchases.toInt()
            purchasesFullProgress.secondaryProgress = bonusInfoItem.purchases.toInt()
        }
    }

    private fun initInfoText(bonusInfoItem: BonusInfoItem) {
        // If the status list is empty, nothing is set, so the message keeps its layout text.
        val lastStatus = bonusInfoItem.statuses.lastOrNull() ?: return
        val firstStatus = bonusInfoItem.statuses.firstOrNull() ?: return
        // Purchases at or above the last threshold give the maximum message. Purchases at or above
        // the first threshold give the current status plus the gap to the next status. Any lower
        // amount gives the gap alone. For thresholds 5000/15000/30000 and purchases of 8000, the
        // second branch picks 15000 and shows 7000.
        when {
            bonusInfoItem.purchases >= lastStatus.purchases -> {
                nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_maximum, lastStatus.name)
            }
            bonusInfoItem.purchases >= firstStatus.purchases -> {
                bonusInfoItem.statuses
                    .firstOrNull { it.purchases > bonusInfoItem.purchases }?.let {
                        nextMonthInfoText.text = getString(
                            R.string.bonus_screen_next_month_status_description_some_success,
                            bonusInfoItem.appropriateStatusInfo.name,
                            (it.purchases - bonusInfoItem.purchases).toInt().toString(),
                            it.name
                        )
                    }
            }
            else -> {
                bonusInfoItem.statuses
                    .firstOrNull { it.purchases > bonusInfoItem.purchases }?.let {
                        nextMonthInfoText.text = getString(
                            R.string.bonus_screen_next_month_status_description,
                            (it.purchases - bonusInfoItem.purchases).toInt().toString(),
                            it.name
                        )
                    }
            }
        }
    }

    companion object {
        private const val BONUS_INFO_ARGUMENT = "BONUS_INFO_ARGUMENT"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        fun newInstance(item: BonusInfoItem): LoyaltyFragment {
            // The item goes into the arguments Bundle, which Android keeps when it recreates the
            // fragment, so bonusInfoItem can read it back later.
            val fragment = LoyaltyFragment()
            val args = Bundle()
            args.putParcelable(BONUS_INFO_ARGUMENT, item)
            fragment.arguments = args
            return fragment
        }
    }
}
