/*
 * Carries an entry's image URL, name parts and optional bond amount for a list row, and builds a
 * BioListItemHolder from an inflated row binding. clickListener defaults to null, so rows can be
 * created without a tap action.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemBioBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class BioListItem(var imageUrl: String?, var firstName: String?, var lastName: String, var bondAmount: Int?, override var clickListener: (() -> Unit)? = null): GenericListItem {

    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemBioBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BioListItemHolder(itemBinding)
    }

}
