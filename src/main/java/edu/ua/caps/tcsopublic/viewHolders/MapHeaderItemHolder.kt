/*
 * Binds a map header row by giving both the header button and the header view the same click
 * action. The action is chosen at bind time from the item's content type, and for other types it
 * calls the item's goToMap with the item's own activity and type.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemMapHeaderBinding
import edu.ua.caps.tcsopublic.fragments.root.ExploreContentType
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class MapHeaderItemHolder(val itemBinding: ListItemMapHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<MapHeaderItem> {
    override fun bindView(item: MapHeaderItem){

        //Single offender uses the item's click listener; other types open the map.
        if (item.type == ExploreContentType.SINGLE_OFFENDER) {
            // Both views share one handler, and the safe call means a null clickListener makes the
            // tap do nothing.
            itemBinding.btnMapHeader.setOnClickListener{ item.clickListener?.invoke() }
            itemBinding.mapHeader.setOnClickListener{ item.clickListener?.invoke() }
        } else {
            itemBinding.btnMapHeader.setOnClickListener{ item.goToMap(item.activity, item.type) }
            itemBinding.mapHeader.setOnClickListener{ item.goToMap(item.activity, item.type) }
        }
    }

}
