package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and last items so that a snap helper can bring them to the centre.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: view.measuredWidth
        val side = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = side
        if (position == state.itemCount - 1) outRect.right = side
    }
}
