/*
 * Holds a pair of left and right labels as a generic list entry; the click listener defaults to
 * null, so callers may omit it. viewHolder inflates the two-column row and returns a
 * TwoColumnListItemHolder.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTwoColumnBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

class TwoColumnListItem(
    var leftText: String,
    var rightText: String,
    override var clickListener: (() -> Unit)? = null
) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemTwoColumnBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return TwoColumnListItemHolder(itemBinding)
    }
}
