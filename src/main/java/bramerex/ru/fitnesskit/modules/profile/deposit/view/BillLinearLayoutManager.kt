/*
 * After every layout pass and every horizontal scroll, recomputes a uniform scale for each
 * attached child from the distance between its centre and the centre of the list.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal bills carousel: children shrink as they move away from the centre.
 */
class BillLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val mShrinkAmount = 0.15f
    private val mShrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildElement()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildElement() }

    private fun scaleChildElement() {
        val mid = width / 2f
        val d0 = mShrinkDistance * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val d = min(d0, abs(mid - childMid))
            // With width 1000, mid is 500 and d0 is 450. A child centred at 275 has d 225, so its
            // scale is 1 - 0.15 * 225 / 450 = 0.925. Children at a distance of 450 or more shrink
            // to 0.85. The d0 > 0 check covers a width of zero.
            val scale = if (d0 > 0) 1f - mShrinkAmount * d / d0 else 1f
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
