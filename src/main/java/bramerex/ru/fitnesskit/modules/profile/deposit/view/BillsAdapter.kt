/*
 * A carousel adapter that keeps its own copy of the deposits, replaced as a whole by setData.
 * addRecyclerView attaches the padding decoration that lets the end cards centre. getItem lets the
 * caller look up the deposit at a snapped position.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * The carousel of the user's deposits: name and balance per card.
 */
class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillHolder>() {

    private val items = mutableListOf<Deposit>()
    private val balanceFormatter = BalanceFormatter()

    fun addRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(CarouselItemDecoration())
    }

    fun setData(data: List<Deposit>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position at or beyond the end of the list, for example when nothing is
     * loaded yet.
     */
    fun getItem(position: Int): Deposit? = if (items.size > position) items[position] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillHolder =
        BillHolder(LayoutInflater.from(parent.context).inflate(R.layout.bill_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BillHolder, position: Int) {
        val item = items[position]
        // Bonus deposits show the bonus symbol, and all others show the currency symbol.
        val symbol = if (item.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
        holder.itemView.findViewById<TextView>(R.id.tvBillName).text = item.name
        // The text views are looked up again on every bind, because the holder caches no views.
        holder.itemView.findViewById<TextView>(R.id.tvBillBalance).text =
            "${balanceFormatter.formatBalance(item.balance)} $symbol"
    }

    class BillHolder(view: View) : RecyclerView.ViewHolder(view)
}
