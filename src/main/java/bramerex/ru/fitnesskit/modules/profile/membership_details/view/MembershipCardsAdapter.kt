/*
 * Shows membership cards in a RecyclerView. setData and clear replace the backing list and redraw
 * every row, onCreateViewHolder inflates the card layout, and onBindViewHolder has the holder fill
 * in the name, status badge, end-date texts, width and optional note. After each bind it registers
 * a global layout listener built from the card view and the stored RecyclerView. addRecyclerView
 * must be called before the first bind, because that RecyclerView is a lateinit field. The freeze
 * control on every card calls the single callback passed to the constructor.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.membership_card_item.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

class MembershipCardsAdapter constructor(
    val context: Context,
    val freezeClickEvent: () -> Unit
) :
    RecyclerView.Adapter<MembershipCardsAdapter.MembershipCardsHolder>() {

    val items = mutableListOf<MembershipCardViewModel>()
    /**
     * Set only through addRecyclerView and read on every bind, so binding before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns the id of the card at position, or an empty id when the position is past the end of
     * the list, e.g. position 3 with 3 items.
     */
    fun getMembershipId(position: Int) =
        if (items.size > position) items[position].id else ""

    /**
     * A null list is ignored and the current cards stay; any other list, even an empty one,
     * replaces them all and redraws every row.
     */
    fun setData(data: List<MembershipCardViewModel>?) {
        data?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardsHolder =
        MembershipCardsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.membership_card_item, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MembershipCardsHolder, position: Int) {
        holder.bind(items[position], position)
        // The listener is attached to the bound view's tree observer and is given both the card
        // and the RecyclerView kept by addRecyclerView.
        addItemDecoration(holder.itemView, recyclerView)
    }

    inner class MembershipCardsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(item: MembershipCardViewModel, position: Int) {
            with(itemView) {

                // Every text and icon on the card takes the one club color from
                // MembershipSettings, whatever the card's status.
                tvCardName.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
                tvFreezeManage.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
                tvLeftDays.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
                tvExpiredPeriod.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
                tvAddition.setTextColor(MembershipSettings.CLUB_CARD_COLOR)

                ivClock.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
                ivCalendar.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
                ivInfo.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)

                // The clock and calendar icons get both a color filter and an image tint list of
                // the same color; the info icon gets only the filter.
                ImageViewCompat.setImageTintList(
                    ivClock,
                    ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR)
                )

                ImageViewCompat.setImageTintList(
                    ivCalendar,
                    ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR)
                )

                tvCardName.text = item.name
                setupStatusTextAndBackground(item.status, tvStatus)

                // Hidden and cleared first so that a recycled holder does not keep icons or dates
                // from a card that had an end date.
                ivCalendar.visibility = View.INVISIBLE
                ivClock.visibility = View.INVISIBLE
                tvLeftDays.text = ""
                tvExpiredPeriod.text = ""

                // With an end date, both texts are filled and both icons are shown. Without one,
                // the icons stay INVISIBLE and so keep their space, unlike the note views below,
                // which use GONE.
                if (item.endDate != null) {
                    val leftDaysString = itemView.context.getString(
                        R.string.profile_membership_details_days_left_with_arguments,
                        getDiffDaysBetweenTwoDates(item.endDate)
                    )

                    tvLeftDays.text = leftDaysString

                    val expiredPeriodString = itemView.context.getString(
                        R.string.profile_membership_details_valid_until_with_arguments,
                        DateFormatter.format(item.endDate)
                    )

                    tvExpiredPeriod.text = expiredPeriodString

                    ivCalendar.visibility = View.VISIBLE
                    ivClock.visibility = View.VISIBLE
                }

                // every card but the last takes 90% of the screen width so the next one peeks in
                val layoutParams = layoutParams
                // itemCount is read from the enclosing adapter, so only the last position gets
                // MATCH_PARENT; on a display 1080 px wide, for example, every other card is 972
                // px.
                if (position != itemCount - 1) {

                    // The width comes from the system display metrics, not from the RecyclerView,
                    // so any padding on the list is not taken into account.
                    layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
                    this.layoutParams = layoutParams
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.layoutParams = layoutParams
                }

                if (item.additionText != null) {
                    ivInfo.visibility = View.VISIBLE
                    tvAddition.visibility = View.VISIBLE

                    tvAddition.text = item.additionText

                } else {
                    ivInfo.visibility = View.GONE
                    tvAddition.visibility = View.GONE
                }

                // The callback takes no arguments, so it does not say which card's freeze control
                // was pressed.
                tvFreezeManage.setOnClickListener {
                    freezeClickEvent.invoke()
                }
            }
        }
    }

    private fun addItemDecoration(view: View, recyclerView: RecyclerView) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            MembershipCardsAddItemDecorationListener(
                recyclerView, view
            )
        )
    }

    /**
     * Only the exact strings "Active" and "NotActive" get their own text, color and background;
     * any other status is shown as frozen.
     */
    private fun setupStatusTextAndBackground(status: String, view: TextView) {
        when (status) {
            "Active" -> {
                view.text = context.getString(R.string.profile_membership_details_is_active)
                view.setTextColor(Color.parseColor("#191919"))
                view.setBackgroundResource(R.drawable.club_card_status_active_background)
            }

            "NotActive" -> {
                view.text = context.getString(R.string.profile_membership_details_not_active)
                view.setTextColor(Color.parseColor("#B3B3B3"))
                view.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }

            else -> {
                view.text = context.getString(R.string.profile_membership_details_is_froze)
                view.setTextColor(Color.parseColor("#ffffff"))
                view.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }
}
