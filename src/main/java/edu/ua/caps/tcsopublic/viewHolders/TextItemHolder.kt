/*
 * Shows a TextItem's string in the row's text view; the string is non-null, so each bind replaces
 * whatever a reused row showed before.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTextBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class TextItemHolder(
    val itemBinding: ListItemTextBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<TextItem> {
    override fun bindView(item: TextItem) {
        itemBinding.tvListItemText.text = item.text
    }
}
