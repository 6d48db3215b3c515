/*
 * Fills the shelter header row from a ShelterHeaderItem: Glide loads the shelter image without
 * blocking, and the name, a two-line address and the notes go into text views. The button handlers
 * are set by ShelterHeaderItem, not here.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemShelterHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class ShelterHeaderItemHolder(
    val itemBinding: ListItemShelterHeaderBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<ShelterHeaderItem> {
    override fun bindView(item: ShelterHeaderItem) {
        itemView.let {
            // The street line comes first, then "city, state" on a second line.
            val address = "${item.shelter.addressLine1}\n${item.shelter.city}, ${item.shelter.state}"
            Glide.with(it.context)
                .load(item.shelter.imageUrl)
                .into(itemBinding.ivListItemShelter)

            itemBinding.tvListItemShelterName.text = item.shelter.name
            itemBinding.tvListItemShelterAddress.text = address
            itemBinding.tvListItemShelterNotes.text = item.shelter.notes
        }
    }
}
