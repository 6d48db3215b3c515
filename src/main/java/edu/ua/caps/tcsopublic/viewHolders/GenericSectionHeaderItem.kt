/*
 * Defines a list entry holding one line of header text and supplies the
 * GenericSectionHeaderItemHolder that writes that text into the section header layout.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemGenericSectionHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class GenericSectionHeaderItem(var text: String, override var clickListener: (() -> Unit)?): GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView decides when the inflated header joins its
        // parent.
        val itemBinding = ListItemGenericSectionHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return GenericSectionHeaderItemHolder(itemBinding)
    }
}
