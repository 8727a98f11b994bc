/*
 * Lays items out horizontally and rescales every attached child after each layout pass and each
 * horizontal scroll, so the child at the center is full size and children farther out shrink. Each
 * pass also sets the border width of the child's userImg to 0, so every child layout must contain
 * that view.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import kotlin.math.abs
import kotlin.math.min

class UserLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Fraction removed at full distance, giving a smallest scale of 1 - 0.15 = 0.85.
     */
    private val mShrinkAmount = 0.15f
    /**
     * Share of the half-width over which shrinking happens; past it the scale stays at 0.85.
     */
    private val mShrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildElement()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The constructor fixes HORIZONTAL, so the else branch reports no scroll consumed.
        return if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildElement() }
        } else
            0
    }

    // Children shrink linearly as they move away from the horizontal center
    private fun scaleChildElement() {
        val mid = width / 2f
        val d0 = mShrinkDistance * mid
        val s0 = 1f
        val s1 = 1f - mShrinkAmount

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child != null) {
                val userImg = child.findViewById<CircleImageView>(R.id.userImg)
                userImg.borderWidth = 0

                // Example: width 1000 gives mid 500 and d0 450. A child centered at 275 has d 225
                // and scale 1 - 0.15 * 225 / 450 = 0.925. A child centered at 0 has d capped at
                // 450 and scale 0.85.
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val d = min(d0, abs(mid - childMid))
                val scale = s0 + (s1 - s0) * (d - 0) / (d0 - 0)

                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }
}
