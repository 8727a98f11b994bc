/*
 * A card view that inflates its own layout and fills it from a BonusInfoItem. initView must be
 * called after construction: it paints a top-to-bottom gradient from the current status colors,
 * then sets the purchases text and progress bar, then the balance, status name and discount. The
 * item's showPurchasesOnCard flag chooses how the bar is drawn. hideArrow works separately from
 * initView, and child views are looked up by id on each call.
 */
package bramerex.ru.fitnesskit.modules.profile.account.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.UIUtils

class BonusInfoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching the inflated layout to this card makes its views children, so the findViewById
        // calls in the other methods can reach them.
        LayoutInflater.from(context).inflate(R.layout.bonus_info_card, this, true)
    }

    fun initView(item: BonusInfoItem) {
        initColoredBackground(item)
        initTextAndProgress(item)
        findViewById<TextView>(R.id.balance).text = item.balance
        findViewById<TextView>(R.id.currentStatus).text = item.currentStatus.name
        findViewById<TextView>(R.id.discount).text = item.discount
    }

    fun hideArrow() {
        findViewById<ImageView>(R.id.arrow).visibility = View.GONE
    }

    private fun initTextAndProgress(item: BonusInfoItem) {
        findViewById<TextView>(R.id.purchases).text = item.purchasesLeft
        findViewById<TextView>(R.id.infoText).text = item.infoText
        // The purchases label shows only when the bar counts purchases; otherwise the bar is drawn
        // as a plain status color.
        if(item.showPurchasesOnCard) {
            findViewById<TextView>(R.id.purchases).visibility = View.VISIBLE
            initProgress(item)
        } else {
            findViewById<TextView>(R.id.purchases).visibility = View.GONE
            initNextStatusProgress(item)
        }
    }

    private fun initProgress(item: BonusInfoItem) {
        // The fill is purchases out of purchases plus progress, so purchases 3 and progress 7 give
        // max 10 with 3 filled.
        findViewById<ProgressBar>(R.id.purchasesProgress).max = (item.purchases + item.progress).toInt()
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress = item.purchases.toInt()
    }

    private fun initNextStatusProgress(item: BonusInfoItem) {
        findViewById<ProgressBar>(R.id.purchasesProgress).max = 100
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress = 0
        val color = UIUtils.parseColor(item.appropriateStatusInfo.secondColor, ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color))
        // A ColorDrawable replaces the default bar drawable, so the bar shows one solid color.
        findViewById<ProgressBar>(R.id.purchasesProgress).progressDrawable = ColorDrawable(color)
    }

    private fun initColoredBackground(item: BonusInfoItem) {
        val startColor = UIUtils.parseColor(item.currentStatus.firstColor, ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color))
        val endColor = UIUtils.parseColor(item.currentStatus.secondColor, ContextCompat.getColor(context, R.color.base_status_bonus_info_second_color))
        // A resource color goes to parseColor as the second argument for each end of the gradient.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
        findViewById<View>(R.id.coloredBackground).background = gradientDrawable
    }

}
