/*
 * Copies a GenericSectionHeaderItem's text into the single text view of a section header row,
 * overwriting whatever a recycled row held.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemGenericSectionHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class GenericSectionHeaderItemHolder(val itemBinding: ListItemGenericSectionHeaderBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<GenericSectionHeaderItem> {
    override fun bindView(item: GenericSectionHeaderItem) {
        itemBinding.tvListItemGenericSectionHeader.text = item.text
    }
}
