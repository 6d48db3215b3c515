/*
 * Describes a header row with an image URL, a title and an optional subtitle, and builds its
 * BioHeaderListItemHolder. clickListener starts as null; bioImageClickListener, also null by
 * default, is what the holder calls with the image URL when the image is tapped.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemBioHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class BioHeaderListItem(var imageUrl: String?, var title: String, var subtitle: String?, var bioImageClickListener: ((String) -> Unit)? = null): GenericListItem {

    override var clickListener: (() -> Unit)? = null

    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemBioHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BioHeaderListItemHolder(itemBinding)
    }

}
