/*
 * Fills a multi-line row from a MultiLineItem: it sets the left drawable and the title and
 * description text, and Glide fetches the right image from its URL.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemLeftImageMultiLineBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class MultiLineItemHolder(val itemBinding: ListItemLeftImageMultiLineBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<MultiLineItem> {
    override fun bindView(item: MultiLineItem){
        itemBinding.ivListItemMultiLineLeftImage.setImageDrawable(item.leftImage)
        itemBinding.tvListItemMultiLineTitle.text = item.title
        itemBinding.tvListItemMultiLineDescription.text = item.description

        // Visibility is set in both branches because recycled holders keep the previous row's
        // state, and a null URL hides the right image.
        if (item.rightImageUrl == null) itemBinding.ivListItemMultiLineRightImage.visibility = View.GONE
        else itemBinding.ivListItemMultiLineRightImage.visibility = View.VISIBLE
        Glide.with(itemView.context).load(item.rightImageUrl).into(itemBinding.ivListItemMultiLineRightImage)
    }
}
