/*
 * Fills rows of a list with UserItem entries: each row gets the user's image loaded through
 * GlideApp, the user name, and an availability label. The item's available flag decides the label
 * text, the label background tint and the image border color. The adapter reads the list and
 * context passed at construction by index only and never changes them, so item count follows
 * whatever that list holds.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.network.glide.GlideApp
import bramerex.ru.fitnesskit.util.UIUtils

class UserAdapter(private val mData: List<UserItem>, private val context: Context) :
    RecyclerView.Adapter<UserAdapter.ViewHolder>() {
    private var recyclerView: RecyclerView? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_family_user_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Views are looked up again on every bind because ViewHolder keeps no references to them.
        val userImg = holder.itemView.findViewById<CircleImageView>(R.id.userImg)
        val accessTxt = holder.itemView.findViewById<TextView>(R.id.accessTxt)
        val userNameTxt = holder.itemView.findViewById<TextView>(R.id.userNameTxt)

        val userModel = mData[position]

        GlideApp.with(context)
            .load(userModel.imgSrc)
            .placeholder(R.drawable.user_placeholder)
            .dontAnimate()
            .into(userImg)

        // Each branch sets the label text and tints the label's existing background drawable; its
        // last expression is the border color. An unavailable user gets the same color for label
        // background and border.
        val colorBorderUserImg = if (userModel.available) {
            accessTxt.text = context.getString(R.string.available)
            val colorBackground = ContextCompat.getColor(context, R.color.my_family_access_background)
            UIUtils.setColorDrawable(colorBackground, accessTxt.background)
            ContextCompat.getColor(context, R.color.my_family_user_border)
        } else {
            val colorBackground = ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200)
            UIUtils.setColorDrawable(colorBackground, accessTxt.background)
            accessTxt.text = context.getString(R.string.not_available)
            ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200)
        }
        userImg.borderColor = colorBorderUserImg
        userNameTxt.text = userModel.userName
    }

    /**
     * Stores the given RecyclerView in recyclerView, replacing any earlier one.
     */
    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns null rather than throwing past the end: with three items, position 3 gives null. A
     * negative position still throws from the list.
     */
    fun getItem(position: Int) = if (mData.size > position) mData[position] else null
}
