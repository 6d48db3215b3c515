/*
 * Fills a location row from a LocationItem, with Glide loading the image from its URL and the
 * title and subtitle going into two text views.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemLocationBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class LocationItemHolder(private val itemBinding: ListItemLocationBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<LocationItem> {
    override fun bindView(item: LocationItem) {
        // Glide is scoped to the row view's context, and it loads the image separately from the
        // synchronous text updates below.
        Glide.with(itemView.context).load(item.imageUrl).into(itemBinding.ivListItemLocationItemImage)
        itemBinding.tvListItemLocationText.text = item.text
        itemBinding.tvListItemLocationSubtext.text = item.subtext
    }
}
