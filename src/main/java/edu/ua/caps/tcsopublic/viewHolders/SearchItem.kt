/*
 * Describes a search result row with an optional image URL, a title and an optional subtitle, and
 * inflates a ListItemSearchBinding inside a SearchItemHolder; clickListener defaults to null, so
 * rows can be built without a tap action.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemSearchBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

class SearchItem(
        var imageUrl: String?,
        var title: String,
        var subtitle: String?,
        override var clickListener: (() -> Unit)? = null) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemSearchBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
        )
        return SearchItemHolder(itemBinding)
    }
}
