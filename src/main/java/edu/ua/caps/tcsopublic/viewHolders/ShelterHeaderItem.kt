/*
 * Builds the header row for one shelter: viewHolder inflates the layout, wraps it in a
 * ShelterHeaderItemHolder and attaches click handlers before returning it. The handlers use the
 * activity and shelter held by this item, not the holder's data. The directions button starts an
 * activity for a map place URL built from the shelter's coordinates.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemShelterHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Shelter

class ShelterHeaderItem(
    var activity: Activity,
    var shelter: Shelter,
    override var clickListener: (() -> Unit)?,
) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemShelterHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val viewHolder = ShelterHeaderItemHolder(itemBinding)
        setupActionHandlers(viewHolder.itemBinding, activity)
        return viewHolder
    }

    /**
     * Handlers are attached once, when the row is created, so they must be set here rather than in
     * bindView.
     */
    private fun setupActionHandlers(itemBinding: ListItemShelterHeaderBinding, activity: Activity) {
        itemBinding.btnShelterDirections.setOnClickListener { didTapDirections(activity) }
    }

    /**
     * Reads shelter when tapped, so it uses whatever shelter this item holds at that moment.
     */
    private fun didTapDirections(activity: Activity) {
        val latitude = shelter.latitude
        val longitude = shelter.longitude
        // Example: latitude 33.2 and longitude -87.5 give ".../place/33.2,-87.5"; both values are
        // inserted in their default string form.
        val data = Uri.parse("https://www.google.com/maps/place/$latitude,$longitude")
        // ACTION_VIEW with an https URI lets the system choose an app that can open the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, data))
    }

    private fun didTapCall(activity: Activity) {
        val data = Uri.parse("tel:${shelter.phoneNumber}")
        activity.startActivity(Intent(Intent.ACTION_DIAL, data))
    }

    private fun didTapLink(activity: Activity) {
        val data = Uri.parse(shelter.link)
        activity.startActivity(Intent(Intent.ACTION_VIEW, data))
    }
}
