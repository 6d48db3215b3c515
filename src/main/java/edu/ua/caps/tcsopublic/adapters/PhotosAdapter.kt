/*
 * Shows photo thumbnails, each with a delete icon. As in the other adapters, the view type is the
 * position, so each PhotoItem builds its own holder. Taps on a row are forwarded to callbacks
 * stored on the item.
 */
package edu.ua.caps.tcsopublic.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.viewHolders.PhotoItem
import edu.ua.caps.tcsopublic.viewHolders.PhotoItemHolder

class PhotosAdapter(var items: ArrayList<PhotoItem>, var context: Context)
    : RecyclerView.Adapter<PhotoItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemHolder {
        // The cast relies on every PhotoItem returning a PhotoItemHolder.
        return items[viewType].viewHolder(parent) as PhotoItemHolder
    }

    override fun onBindViewHolder(holder: PhotoItemHolder, position: Int) {

        holder.bindView(items[position])

        // Passes the bound position to the item's delete callback, then redraws every row so all
        // positions are rebound after the list changes.
        holder.itemBinding.icDelete.setOnClickListener {
            items[position].deleteListener?.invoke(position)

            notifyDataSetChanged()
        }
        holder.itemBinding.icPhotoView.setOnClickListener {
            // Tapping the photo hands both the delete icon and the photo view to the item's
            // callback, which decides what to show.
            items[position].deleteButtonListener?.invoke(holder.itemBinding.icDelete, holder.itemBinding.icPhotoView)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
