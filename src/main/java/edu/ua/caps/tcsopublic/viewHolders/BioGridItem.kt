/*
 * Carries an entry's image URL, name parts and optional bond amount for a grid cell, and builds a
 * BioGridItemHolder from an inflated grid binding. viewHolder sets no data; the holder's bindView
 * reads these fields later.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemBioGridBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class BioGridItem(var imageUrl: String?, var firstName: String?, var lastName: String, var bondAmount: Int?, override var clickListener: (() -> Unit)?): GenericListItem {

    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemBioGridBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BioGridItemHolder(itemBinding)
    }

}
