package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.modules.profile.deposit.view.CarouselItemDecoration

/**
 * Once a card is laid out, gives the carousel its offsets (once) and stops listening.
 */
class MembershipCardsAddItemDecorationListener(
    private val recyclerView: RecyclerView,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(CarouselItemDecoration())
    }
}
