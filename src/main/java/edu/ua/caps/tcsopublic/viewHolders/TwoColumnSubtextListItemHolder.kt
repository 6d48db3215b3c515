/*
 * Binds a TwoColumnSubtextListItem by copying its left text, right text and right subtext into
 * three text views; all three are non-null strings, so each bind replaces a recycled row's content
 * in full.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemTwoColumnSubtextBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class TwoColumnSubtextListItemHolder(
    val itemBinding: ListItemTwoColumnSubtextBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<TwoColumnSubtextListItem> {
    override fun bindView(item: TwoColumnSubtextListItem) {
        itemBinding.tvListItemTwoColumnSubtextLeft.text = item.leftText
        itemBinding.tvListItemTwoColumnSubtextRight.text = item.rightText
        itemBinding.tvListItemTwoColumnSubtextRightSubtext.text = item.rightSubtext
    }
}
