/*
 * Copies a TwoColumnListItem's left and right strings into the two column text views; both are
 * non-null, so every bind replaces both texts of a recycled row.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTwoColumnBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class TwoColumnListItemHolder(
    val itemBinding: ListItemTwoColumnBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<TwoColumnListItem> {
    override fun bindView(item: TwoColumnListItem) {
        itemBinding.tvListItemTwoColumnLeft.text = item.leftText
        itemBinding.tvListItemTwoColumnRight.text = item.rightText
    }
}
