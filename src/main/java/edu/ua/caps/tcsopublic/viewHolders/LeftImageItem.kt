/*
 * Defines a list entry made of a drawable and a caption, and supplies the LeftImageItemHolder that
 * puts both into the left-image row layout.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemLeftImageBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

/**
 * The drawable is held directly, so the same Drawable instance is handed to the image view on each
 * bind.
 */
class LeftImageItem(var leftImage: Drawable, var text: String, override var clickListener: (() -> Unit)?): GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemLeftImageBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return LeftImageItemHolder(itemBinding)
    }
}
