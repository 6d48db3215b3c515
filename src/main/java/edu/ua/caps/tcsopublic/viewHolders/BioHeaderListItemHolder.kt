package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemBioHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class BioHeaderListItemHolder(val itemBinding: ListItemBioHeaderBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<BioHeaderListItem> {

    override fun bindView(item: BioHeaderListItem) {
        Glide.with(itemView.context).load(item.imageUrl).into(itemBinding.ivListItemBioHeaderImage)
        itemBinding.tvListItemBioHeaderName.text = item.title
        // A null subtitle leaves the TextView empty.
        itemBinding.tvListItemBioHeaderSubtitle.text = item.subtitle
        // The tap listener is attached only when there is a URL, which is what lets the callback
        // below pass imageUrl!!; otherwise an earlier item's listener is removed.
        if (item.imageUrl != null) {
            itemBinding.ivListItemBioHeaderImage.setOnClickListener {
                item.bioImageClickListener?.invoke(item.imageUrl!!)
            }
        } else itemBinding.ivListItemBioHeaderImage.setOnClickListener(null)
    }

}
