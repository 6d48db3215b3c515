/*
 * Wraps one string and an optional click listener as a generic list entry; viewHolder inflates the
 * single-text row and returns a TextItemHolder, which shows the string when bound.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTextBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

class TextItem(
    var text: String,
    override var clickListener: (() -> Unit)?
) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemTextBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return TextItemHolder(itemBinding)
    }
}
