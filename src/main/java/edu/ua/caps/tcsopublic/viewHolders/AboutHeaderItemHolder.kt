/*
 * Holds the about header binding for RecyclerView; bindView does nothing, since the header reads
 * no item data and its buttons are wired in AboutHeaderItem.viewHolder.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemAboutHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class AboutHeaderItemHolder(val itemBinding: ListItemAboutHeaderBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<AboutHeaderItem> {

    override fun bindView(item: AboutHeaderItem) {
        // no-op
    }
}
