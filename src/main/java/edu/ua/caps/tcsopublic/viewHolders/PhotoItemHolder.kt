/*
 * Shows a PhotoItem's bitmap and turns the image view to the angle in the item's rotate value.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.PhotoHolderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class PhotoItemHolder(val itemBinding: PhotoHolderBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<PhotoItem> {
    override fun bindView(item: PhotoItem){


       itemBinding.icPhotoView.setImageBitmap(item.photo)
        // Only 0, 90, 180 and 270 match; any other value, such as 45, leaves the view's current
        // rotation unchanged, which on a recycled view is the last row's angle.
        when(item.rotate) {
            90 -> itemBinding.icPhotoView.setRotation(90.0F)
            180 -> itemBinding.icPhotoView.setRotation(180.0F)
            270 -> itemBinding.icPhotoView.setRotation(270.0F)
            0 -> itemBinding.icPhotoView.setRotation(0.0F)
        }

    }
}
