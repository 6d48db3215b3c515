/*
 * Carries one photo's bitmap, file path, list position, rotation in degrees and optional delete
 * callbacks, and inflates a PhotoHolderBinding into a PhotoItemHolder.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.PhotoHolderBinding

class PhotoItem(
    var photo: Bitmap,
    var photoPath: String,
    var position: Int,
    var rotate: Int,
    var deleteListener: ((Int) -> Unit)?= null,
    var deleteButtonListener: ((ImageView, ImageView) -> Unit)?) {

    fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = PhotoHolderBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return PhotoItemHolder(itemBinding)
    }
}
