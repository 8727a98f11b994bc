// Stand-in for com.github.nitrico:lastadapter (not served): a RecyclerView adapter that shows each item class through its data-binding layout.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

open class Type<B : ViewDataBinding>(val layout: Int) {
    internal var bindAction: ((Holder<B>) -> Unit)? = null
    internal var clickAction: ((Holder<B>) -> Unit)? = null

    fun onBind(action: (Holder<B>) -> Unit): Type<B> = apply { bindAction = action }

    fun onClick(action: (Holder<B>) -> Unit): Type<B> = apply { clickAction = action }
}

/**
 * Shows [list] (kept by reference: callers change it and call notifyDataSetChanged). An item's
 * row is the type mapped to its exact class; the item is set as [variable] of the row's binding.
 */
class LastAdapter(private val list: List<Any?>, private val variable: Int) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = HashMap<Class<*>, Type<*>>()

    @PublishedApi
    internal fun add(itemClass: Class<*>, type: Type<*>): LastAdapter = apply { types[itemClass] = type }

    inline fun <reified T : Any> map(layout: Int): LastAdapter = add(T::class.java, Type<ViewDataBinding>(layout))

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, noinline setup: Type<B>.() -> Unit): LastAdapter =
        add(T::class.java, Type<B>(layout).apply(setup))

    fun into(recyclerView: RecyclerView): LastAdapter = apply {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = this
    }

    @Suppress("UNCHECKED_CAST")
    private fun typeAt(position: Int): Type<ViewDataBinding> {
        val item = list[position] ?: throw IllegalStateException("No item at $position")
        return types[item.javaClass] as Type<ViewDataBinding>?
            ?: throw IllegalStateException("No layout mapped for ${item.javaClass.name}")
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = typeAt(position).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = typeAt(position)
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
        // Types of one layout share holders, so the click of the current type is set on each bind.
        val click = type.clickAction
        if (click != null) {
            holder.itemView.setOnClickListener { click(holder) }
        } else {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
        type.bindAction?.invoke(holder)
    }
}
