/*
 * Lets each item build its own row. Because the view type equals the position, onCreateViewHolder
 * uses it as an index, so the item at that position creates its holder. Binding then hands the
 * item to its holder and forwards row taps to the item's clickListener.
 */
package edu.ua.caps.tcsopublic.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

/**
 * Adapter that shows a list of generic items, one view type per position
 */
class GenericListAdapter(var items: List<GenericListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return items[viewType].viewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that do not implement GenericListItemHolder are left unbound and get no click
        // listener.
        if (holder !is GenericListItemHolder<*>) return

        @Suppress("UNCHECKED_CAST")
        (holder as GenericListItemHolder<GenericListItem>).bindView(items[position])

        holder.itemView.setOnClickListener {
            // The item is looked up by the holder's current adapter position when tapped, not by
            // the position captured at bind time.
            items[holder.adapterPosition].clickListener?.invoke()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
