/*
 * Binds a LeftImageItem by setting its drawable on the row's image view and its text on the
 * caption, replacing both on every bind.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemLeftImageBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class LeftImageItemHolder(val itemBinding: ListItemLeftImageBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<LeftImageItem> {
    override fun bindView(item: LeftImageItem) {
        itemBinding.ivListItemLeftImage.setImageDrawable(item.leftImage)
        itemBinding.tvListItemLeftImage.text = item.text
    }
}
