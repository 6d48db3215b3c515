/*
 * Holds a left text plus a right text with a subtext beneath it as a generic list entry;
 * viewHolder inflates the matching row and returns a TwoColumnSubtextListItemHolder.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTwoColumnSubtextBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

class TwoColumnSubtextListItem(
    var leftText: String,
    var rightText: String,
    var rightSubtext: String,
) : GenericListItem {
    /**
     * This is not a constructor parameter, so it starts as null and can only be set after
     * construction.
     */
    override var clickListener: (() -> Unit)? = null

    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemTwoColumnSubtextBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return TwoColumnSubtextListItemHolder(itemBinding)
    }
}
