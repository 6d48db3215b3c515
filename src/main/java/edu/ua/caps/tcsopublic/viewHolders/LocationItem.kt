/*
 * Defines a list entry with a title, a subtitle and an optional image URL, which
 * LocationItemHolder displays. It also has a private helper that opens MapActivity.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.activities.MapActivity
import edu.ua.caps.tcsopublic.databinding.ListItemLocationBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class LocationItem(var text: String, var subtext: String, var imageUrl: String?, override var clickListener: (() -> Unit)?) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemLocationBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return LocationItemHolder(itemBinding)
    }

    /**
     * Starts MapActivity using only the intent that newIntent builds, with no display type extra.
     */
    private fun goToMap(activity: Activity) {
        activity.startActivity(MapActivity.newIntent(activity))
    }
}
