/*
 * Renders notification rows the same way as the generic adapter: the view type is the position, so
 * each NotificationItem creates its own holder. items is mutable so SwipeAdapter can remove rows
 * from it directly.
 */
package edu.ua.caps.tcsopublic.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.viewHolders.NotificationItem
import edu.ua.caps.tcsopublic.viewHolders.NotificationItemHolder

/**
 * Adapter that shows a list of notification items, one view type per position
 */
class NotificationAdapter(var items: ArrayList<NotificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return items[viewType].viewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NotificationItemHolder) return

        holder.bindView(items[position])

        holder.itemView.setOnClickListener {
            // The row's item is found by its current adapter position, but the index passed to the
            // listener is the position captured when the row was bound.
            items[holder.adapterPosition].clickListener?.invoke(position)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
