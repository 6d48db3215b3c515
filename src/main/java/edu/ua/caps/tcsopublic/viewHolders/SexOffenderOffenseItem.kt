/*
 * Wraps one SexOffenderOffense and an optional click listener as a generic list entry; viewHolder
 * inflates the offense row and hands it to a SexOffenderOffenseItemHolder, which fills in the
 * offense fields through bindView.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemSexOffenderOffenseBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.SexOffenderOffense

class SexOffenderOffenseItem(
    var offense: SexOffenderOffense,
    override var clickListener: (() -> Unit)?
) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The parent supplies layout params only; passing false leaves adding the row to the
        // RecyclerView.
        val itemBinding = ListItemSexOffenderOffenseBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return SexOffenderOffenseItemHolder(itemBinding)
    }
}
