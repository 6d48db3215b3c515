/*
 * Binds a SearchItem to a search list row: Glide loads the item's image URL into the image view
 * without blocking, and the title and subtitle are copied straight into their text views on every
 * bind.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemSearchBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class SearchItemHolder(
    val itemBinding: ListItemSearchBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<SearchItem> {
    override fun bindView(item: SearchItem) {
        itemView.let {
            Glide.with(it.context)
                .load(item.imageUrl)
                .into(itemBinding.ivListItemSearchImage)

            itemBinding.tvListItemSearchTitle.text = item.title
            itemBinding.tvListItemSearchSubtitle.text = item.subtitle
        }
    }
}
