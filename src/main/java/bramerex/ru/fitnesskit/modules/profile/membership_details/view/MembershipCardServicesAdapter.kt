/*
 * Shows a list of Service entries in a RecyclerView, one inflated membership_card_service_item row
 * per entry, with the service name and count. The adapter owns a private mutable list. setData
 * replaces its contents and clear empties it, and each then calls notifyDataSetChanged, so every
 * visible row is rebound from the new list.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Service

class MembershipCardServicesAdapter : RecyclerView.Adapter<MembershipCardServicesAdapter.MembershipCardServicesHolder>() {
    private val items: MutableList<Service> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardServicesAdapter.MembershipCardServicesHolder {
        return MembershipCardServicesHolder(LayoutInflater.from(parent.context).inflate(R.layout.membership_card_service_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MembershipCardServicesAdapter.MembershipCardServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears them.
     */
    fun setData(data: List<Service>?) {
        data?.let {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class MembershipCardServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up by id on every bind, not cached in the holder.
         */
        fun bind(item: Service) {
            itemView.findViewById<TextView>(R.id.tvServiceName).text = item.name
            // The count is left blank only when the id is empty and the count is 0. A service with
            // a non-empty id and count 0 still shows 0.
            itemView.findViewById<TextView>(R.id.tvCount).text = if (item.id.isEmpty() && item.count == 0)
                ""
            else
                item.count.toString()
        }
    }
}
