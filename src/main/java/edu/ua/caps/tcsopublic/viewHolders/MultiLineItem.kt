/*
 * Describes a list row with a title, a description, a local left image and an optional remote
 * right image, and inflates the matching binding inside a MultiLineItemHolder, which fills it
 * later.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemLeftImageMultiLineBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

class MultiLineItem(
    var title: String,
    var description: String,
    var leftImage: Drawable,
    var rightImageUrl: String?,
    override var clickListener: (() -> Unit)?) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView attaches it
        // itself.
        val itemBinding = ListItemLeftImageMultiLineBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return MultiLineItemHolder(itemBinding)
    }
}
